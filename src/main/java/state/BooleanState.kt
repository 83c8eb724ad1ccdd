package state

import androidx.compose.runtime.MutableState

/** The latency lambdas' name for the toolkit's state; it holds a loading flag or a latency. */
typealias BooleanState = MutableState<Any?>
