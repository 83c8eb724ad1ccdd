/*
 * Aliases give Compose's MutableState three shorter names, and StateFactory.create makes a new one
 * through mutableStateOf with the given starting value.
 */
package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The UI's names for the toolkit's one mutable state. */
typealias ObservableState<T> = MutableState<T>

typealias BooleanState = MutableState<Boolean>

typealias ValueState = MutableState<Any?>

object StateFactory {
    fun <T> create(persistentState: T): MutableState<T> = mutableStateOf(persistentState)
}
