// Stand-in for androidx.compose.runtime.MutableState under its shrunk name (see README).
// The real-named MutableState extends it, so Kotlin's MutableState fields are G.k0_2 to Java and G.d0_2 serves both.
package G

interface k0_2<T> : X0_2 {
    override var value: T
}
