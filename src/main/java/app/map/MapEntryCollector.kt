package app.map

import kotlin.sequences.SequenceScope

// 0x8080808080808080: the high bit of every control byte in a group
private const val EMPTY_MASK = -9187201950435737472L

/**
 * Yields every full slot of a MapTable into a sequence.
 */
class MapEntryCollector(private val table: j.z_2) {

    /**
     * Yields the slot value of every full slot, scanning control words from ctrl[0] up to
     * ctrl[size - 2]; with fewer than two control words nothing is yielded.
     */
    suspend operator fun SequenceScope<Any?>.invoke() {
        val slots = table.c
        val ctrl = table.a
        val groups = ctrl.size - 2  // index of the last control group to scan

        for (g in 0..groups) {
            val bits = ctrl[g]
            val invBits = bits.inv()
            // A lane keeps its 0x80 bit only when its control byte has bit 7 set and bit 6 clear;
            // all eight lanes set skips the group.
            val laneShifted = (invBits shl 7) and bits and EMPTY_MASK
            if (laneShifted == EMPTY_MASK) continue  // no full slot in this group

            val isLast = g == groups
            // the last group only covers 7 slots
            val localGroupCount = if (isLast) 8 - ((groups - g).inv() ushr 31) else 8
            var innerBits = bits
            for (i in 0 until localGroupCount) {
                // a control byte below 0x80 marks a full slot
                if ((innerBits and 0xffL) < 128L) {
                    // Slot index is g * 8 + i, e.g. group 2, lane 3 is slot 19.
                    yield(slots[(g shl 3) + i])
                }
                // The shift is arithmetic, but only the low byte is read each step.
                innerBits = innerBits shr 8
            }
        }
    }
}
