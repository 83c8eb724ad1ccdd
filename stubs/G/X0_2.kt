// Stand-in for androidx.compose.runtime.State under its shrunk name (see README); Java sees getValue().
package G

interface X0_2 {
    val value: Any?
}
