// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its shrunk name (see README).
package a2

typealias q_2 = kotlinx.coroutines.CoroutineDispatcher
