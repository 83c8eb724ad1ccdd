// Stand-in for compose ui-unit TextUnit helpers under their shrunk name (see README).
package K0;

public final class m_2 {
    private m_2() {
    }

    /** TextUnit.type: the type bits of the packed value. */
    public static long b(long packedValue) {
        return packedValue & 0xFF00000000L;
    }

    /** TextUnit.value: the float in the low 32 bits. */
    public static float c(long packedValue) {
        return Float.intBitsToFloat((int) packedValue);
    }
}
