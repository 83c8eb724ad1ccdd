/*
 * JvmName exposes these top-level functions to Java as static methods of Compat; sp passes
 * straight to y2.d_2.w0.
 */
@file:JvmName("Compat")

package app.ui.util

/** The Configs rows' call forms: a one-item list, and a font size in sp. */
fun <T> listOf(item: T): List<T> = java.util.Collections.singletonList(item)

fun sp(value: Int): Long = y2.d_2.w0(value)
