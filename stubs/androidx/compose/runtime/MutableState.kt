// Stand-in for androidx.compose.runtime's MutableState and mutableStateOf (see README).
// One state type with the toolkit stand-in: mutableStateOf makes a G.d0_2, whose changed writes mark the compositions dirty.
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface MutableState<T> : G.k0_2<T>

fun <T> mutableStateOf(value: T): MutableState<T> = G.d0_2(value)

operator fun <T> MutableState<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
