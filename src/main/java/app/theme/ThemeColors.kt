package app.theme

/** Theme colours in Compose's packed form (ARGB in the upper 32 bits). */
object ThemeColors {
    /** The soft outer ring of the connect button's glow. */
    const val glowHalo: Long = 0xFF3D7BFFL shl 32

    /** The bright centre of that glow. */
    const val glowCore: Long = 0xFF9CC2FFL shl 32
}
