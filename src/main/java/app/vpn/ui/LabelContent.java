/*
 * Draws one of four fixed captions through a Function2 whose index picks the string; ScreenLambdas
 * wraps each shared instance in an O.a_2 holder. When the low two bits of the changed flags equal
 * 2 and composer.x() returns true, only composer.L() runs.
 */
package app.vpn.ui;

import kotlin.Unit;
import C.L0_2;
import G.p_2;
import kotlin.jvm.functions.Function2;
import Z.t_2;
import y2.d_2;

/**
 * Fixed caption texts: the email and password field labels, the "Add a config" title and the
 * list of supported link schemes; {@code index} selects which one is drawn.
 */
public final class LabelContent implements Function2 {
    public static final LabelContent EmailLabel = new LabelContent(0);
    public static final LabelContent PasswordLabel = new LabelContent(1);
    public static final LabelContent AddConfigLabel = new LabelContent(2);
    public static final LabelContent PasteHintLabel = new LabelContent(3);

    public final int index;

    public LabelContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        p_2 composer = (p_2) $composer;
        // The mask here is 3, not 17 as in ButtonSlot. With changed = 2 the result is 2 and the
        // skip is allowed; with changed = 3 the result is 3 and the caption is always drawn.
        if ((((Number) $changed).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Cases 0 and 1 pass only the text. Case 2 passes t_2.c in the third position and case
            // 3 passes Palette.subtle, each with a d_2.w0 value. Index 3 and any unknown index
            // draw the scheme list.
            switch (this.index) {
                case 0 -> L0_2.b("Email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                case 1 -> L0_2.b("Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                case 2 -> L0_2.b("Add a config", null, t_2.c, d_2.w0(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                default -> L0_2.b("vless:// \u00b7 ss:// \u00b7 trojan://", null, Palette.subtle, d_2.w0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            }
        }
        return Unit.INSTANCE;
    }
}
