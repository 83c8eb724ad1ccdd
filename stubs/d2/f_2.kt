// Stand-in for kotlinx.coroutines.flow.FlowCollector under its shrunk name (see README).
package d2

typealias f_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
