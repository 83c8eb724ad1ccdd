// Stand-in for compose ui-text TextRange helpers under their shrunk name (see README).
package y0;

public final class G_2 {
    private G_2() {
    }

    /** getCollapsed: start and end, packed in the high and low 32 bits, are equal. */
    public static boolean b(long packedValue) {
        return (int) (packedValue >> 32) == (int) packedValue;
    }
}
