// Stand-in for the Compose UI focus owner's (androidx.compose.ui.focus) no-argument member that MultiActionLambda's
// kinds 4 and 5 call as a bound reference, under a renamed toolkit package (see README); compile level.
package dispatch

interface EventDispatcher {
    fun dispatch()
}
