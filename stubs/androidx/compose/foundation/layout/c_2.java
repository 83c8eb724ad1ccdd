// Stand-in for androidx.compose.foundation.layout.SizeKt under its shrunk name (see README); compile level: sizes decorate only, so each hands its modifier back.
package androidx.compose.foundation.layout;

public final class c_2 {
    /** fillMaxWidth() */
    public static final FillElement a = new FillElement(1, 1f);
    /** fillMaxSize() */
    public static final FillElement c = new FillElement(3, 1f);

    private c_2() {
    }

    /** height(dp) */
    public static S.o_2 b(S.o_2 modifier, float height) {
        return modifier;
    }

    /** size(dp) */
    public static S.o_2 f(S.o_2 modifier, float size) {
        return modifier;
    }

    /** Modifier.width(dp) */
    public static S.o_2 i(float width) {
        return S.l_2.a;
    }
}
