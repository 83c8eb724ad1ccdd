// Stand-in for androidx.compose.foundation's BackgroundKt and ClickableKt (merged) under its shrunk name (see README): background decorates only; clickable carries its action to the composer.
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {
    }

    /** background(color, shape) */
    public static S.o_2 b(S.o_2 modifier, long color, Object shape) {
        return modifier;
    }

    /** clickable$default(mask, onClick, modifier, role, enabled): the mask marks the defaulted arguments (7 = enabled, label and role). */
    public static S.o_2 d(int defaults, kotlin.jvm.functions.Function0 onClick, S.o_2 modifier, Object onClickLabel, boolean enabled) {
        return S.o_2.clickable(modifier, onClick);
    }
}
