// Stand-in for androidx.compose.material3 TextField/OutlinedTextField (String overload) under its shrunk name (see README).
// A field node with its value, onValueChange and the texts of its label and placeholder as hints.
package C;

public final class d0_2 {
    private d0_2() {
    }

    /** (value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
     *  prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
     *  maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, changed2, default);
     *  bit 3 of default means "enabled by default". */
    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, S.o_2 modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors, G.p_2 composer,
            int changed, int changed1, int changed2, int dflt) {
        // readOnly, isError and the icons, prefix, suffix and supporting text are dropped. Typing
        // into a read-only field therefore still reaches onValueChange here, while Material's
        // read-only field takes no edits.
        composer.field(value, onValueChange, (dflt & 8) != 0 || enabled, label, placeholder);
    }
}
