// Stand-in for an unidentified compose ui platform class with a no-argument dispatch member, under a renamed toolkit package (see README); compile level.
package dispatch

interface EventDispatcher {
    fun dispatch()
}
