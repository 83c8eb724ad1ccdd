/*
 * Replays Screens.StatRow with the stored label, value, click callback and colour, using the
 * supplied composer. The incoming integer is ignored; changed has bit 1 forced on before G.d_2.S,
 * while defaults is passed exactly as stored.
 */
package app.vpn.ui;

public final class StatRowUpdater implements kotlin.jvm.functions.Function2 {

    public final String label;

    public final String value;

    public final kotlin.jvm.functions.Function0 onClick;

    public final long color;

    public final int changed;

    public final int defaults;

    public StatRowUpdater(String str, String str2, kotlin.jvm.functions.Function0 function0, long j, int i, int i2) {
        this.label = str;
        this.value = str2;
        this.onClick = function0;
        this.color = j;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        ((Number) obj2).intValue();
        // e.g. changed 0 becomes 1 here, but defaults 2 is still passed as 2.
        int iUpdateChangedFlags = G.d_2.S(this.changed | 1);
        Screens.StatRow(this.label, this.value, this.onClick, this.color, composer, iUpdateChangedFlags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
