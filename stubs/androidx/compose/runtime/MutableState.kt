// Stand-in for androidx.compose.runtime's MutableState and mutableStateOf (see README); the toolkit
// stand-in builds on it.
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface MutableState<T> {
    var value: T
}

private class StateHolder<T>(override var value: T) : MutableState<T>

fun <T> mutableStateOf(value: T): MutableState<T> = StateHolder(value)

operator fun <T> MutableState<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
