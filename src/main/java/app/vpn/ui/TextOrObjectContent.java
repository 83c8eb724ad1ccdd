/*
 * content holds either a text or an options object and is rendered with the captured modifier,
 * click callback and defaults. The String constructor sets classId 0 and the options constructor
 * sets 1. invoke casts content back according to classId, so each id must stay paired with its
 * content type.
 */
package app.vpn.ui;

/**
 * Composable content for a list item ({@code classId} 0) or a select field.
 */
public final class TextOrObjectContent implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final S.o_2 modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Object content;
    public final int changed;
    public final int defaults;

    /**
     * classId 1 makes invoke treat content as the options object.
     */
    public TextOrObjectContent(S.o_2 modifier, kotlin.jvm.functions.Function0 onClick, O.a_2 options, int changed, int defaults) {
        classId = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = options;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        // Any classId other than 0 is handled as a select field; only the two constructors set
        // classId, so just 0 and 1 occur.
        switch (classId) {
            case 0:
                {
                    G.p_2 composer = (G.p_2) composerArg;
                    int updatedFlags = G.d_2.S(changed | 1);
                    String text = (String) this.content;
                    kotlin.jvm.functions.Function0 onClick = this.onClick;
                    int defaults = this.defaults;
                    // Argument order differs between the two calls: listItem takes the text first,
                    // selectField takes the modifier first, and both put defaults after the flags.
                    VpnScreens.listItem(text, modifier, onClick, composer, updatedFlags, defaults);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    G.p_2 composer = (G.p_2) composerArg;
                    int updatedFlags = G.d_2.S(changed | 1);
                    O.a_2 options = (O.a_2) this.content;
                    int defaults = this.defaults;
                    VpnScreens.selectField(modifier, this.onClick, options, composer, updatedFlags, defaults);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the String in content so that case 0 can cast it back; this constructor and the one
     * above are the only ways to build the class.
     */
    public TextOrObjectContent(String text, S.o_2 modifier, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        classId = 0;
        this.content = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
