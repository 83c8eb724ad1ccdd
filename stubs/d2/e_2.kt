// Stand-in for kotlinx.coroutines.flow.Flow under its shrunk name (see README).
package d2

interface e_2 {
    /** collect */
    suspend fun l(collector: f_2)
}
