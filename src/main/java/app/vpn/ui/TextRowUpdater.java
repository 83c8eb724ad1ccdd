/*
 * Replays Screens.TextRow with the stored text, enabled and highlighted flags and modifier, using
 * the supplied composer. The incoming integer is unboxed and ignored; the stored changed flags,
 * with bit 1 set, go through G.d_2.S.
 */
package app.vpn.ui;

public final class TextRowUpdater implements kotlin.jvm.functions.Function2 {

    public final String text;

    public final boolean isEnabled;

    public final boolean isHighlighted;

    public final S.o_2 modifier;

    public final int changed;

    public TextRowUpdater(String str, boolean z, boolean z2, S.o_2 modifier, int i) {
        this.text = str;
        this.isEnabled = z;
        this.isHighlighted = z2;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        ((Number) obj2).intValue();
        // e.g. changed 4 becomes 5 before conversion.
        int iUpdateChangedFlags = G.d_2.S(this.changed | 1);
        Screens.TextRow(this.text, this.isEnabled, this.isHighlighted, this.modifier, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
