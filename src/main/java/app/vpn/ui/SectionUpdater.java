/*
 * Replays Screens.Section with the id, the expanded and visible flags and the toggle callback
 * captured at construction, using the composer it is given. The incoming integer is unboxed and
 * ignored; the stored changed flags are used instead.
 */
package app.vpn.ui;

public final class SectionUpdater implements kotlin.jvm.functions.Function2 {

    public final int id;

    public final boolean isExpanded;

    public final boolean isVisible;

    public final kotlin.jvm.functions.Function0 onToggle;

    public final int changed;

    public SectionUpdater(int i, boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, int i2) {
        this.id = i;
        this.isExpanded = z;
        this.isVisible = z2;
        this.onToggle = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.p_2 composer = (G.p_2) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on before G.d_2.S, e.g. changed 6 becomes 7.
        int iUpdateChangedFlags = G.d_2.S(this.changed | 1);
        Screens.Section(this.id, this.isExpanded, this.isVisible, this.onToggle, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
