/*
 * Renders one piece of dialog text on demand. invoke casts the first argument to the composer and
 * ignores the second. It then passes the text and the stored changed value, with bit 0 set, to one
 * of three text functions.
 */
package app.vpn.ui;

/**
 * Composable text content: a heading ({@code classId} 0), a description (1) or a caption.
 */
public final class DialogContent implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final String text;
    public final int changed;

    /**
     * Parameter order is changed, classId, text; swapping the first two ints would silently pick
     * the wrong style.
     */
    public DialogContent(int changed, int classId, String text) {
        this.classId = classId;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        int classId = this.classId;
        G.p_2 composer = (G.p_2) composerArg;
        // Any classId other than 0 and 1 falls to the caption branch.
        switch (classId) {
            case 0:
                {
                    int updatedFlags = G.d_2.S(changed | 1);
                    VpnScreens.heading(text, composer, updatedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedFlags = G.d_2.S(changed | 1);
                    VpnScreens.description(text, composer, updatedFlags);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int updatedFlags = G.d_2.S(changed | 1);
                    VpnScreens.caption(text, composer, updatedFlags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
