// Stand-in for androidx.compose.foundation.layout.PaddingKt under its shrunk name (see README); compile level: padding decorates only, so each hands its modifier back.
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    /** padding(paddingValues) */
    public static S.o_2 f(S.o_2 modifier, r.J_2 padding) {
        return modifier;
    }

    /** padding(all) */
    public static S.o_2 g(S.o_2 modifier, float all) {
        return modifier;
    }

    /** padding(horizontal, vertical) */
    public static S.o_2 h(S.o_2 modifier, float horizontal, float vertical) {
        return modifier;
    }

    /** padding$default(horizontal, vertical, mask) */
    public static S.o_2 i(S.o_2 modifier, float horizontal, float vertical, int defaults) {
        return modifier;
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static S.o_2 j(S.o_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }
}
