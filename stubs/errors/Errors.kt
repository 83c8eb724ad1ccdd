// Stand-in for compose ui's throwIllegalStateException (InlineClassHelper) under a renamed toolkit package (see README).
package errors

fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
