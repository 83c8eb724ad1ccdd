// Stand-in for androidx.compose.material3 LinearProgressIndicator (progress lambda) under its shrunk name (see README); draws nothing.
package C;

/**
 * The progress lambda is never invoked, while Material's indicator calls it each time it draws.
 */
public final class p0_2 {
    private p0_2() {
    }

    /** (progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed) */
    public static void b(Object progress, S.o_2 modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, G.p_2 composer, int changed) {
    }
}
