// Stand-in for compose ui-geometry Offset helpers under their shrunk name (see README).
package Y;

public final class c_2 {
    private c_2() {
    }

    /** x: the float in the high 32 bits */
    public static float d(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    /** y: the float in the low 32 bits */
    public static float e(long packedValue) {
        return Float.intBitsToFloat((int) packedValue);
    }
}
