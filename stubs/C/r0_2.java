// Stand-in for androidx.compose.material3.ButtonKt (TextButton) under its shrunk name (see README).
// A button is a clickable node whose label is what its content (a RowScope composable) shows.
package C;

public final class r0_2 {
    private static final r.Q_2 ROW_SCOPE = new r.Q_2() {
    };

    private r0_2() {
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
     *  content, composer, changed, default); bit 2 of default means "enabled by default". */
    public static void e(kotlin.jvm.functions.Function0 onClick, S.o_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, G.p_2 composer,
            int changed, int dflt) {
        // Shape, colours, elevation, border, content padding and interaction source are unused
        // here, while Material's TextButton applies them.
        composer.Q(0x42544e);
        composer.openClickable(onClick, (dflt & 4) != 0 || enabled);
        ((kotlin.jvm.functions.Function3<Object, Object, Object, ?>) content).invoke(ROW_SCOPE, composer, 0);
        composer.closeClickable();
        composer.p(false);
    }
}
