/*
 * Takes an index as its argument, calls get on the stored list with it and returns null. Both
 * branches of the field named index do the same, so the only effect is that List.get throws
 * IndexOutOfBoundsException for an index outside 0 to size minus 1.
 */
package app.vpn.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemIndexCheck extends Lambda implements Function1 {
    public final int index;
    public final List list;

    public ItemIndexCheck(int i, List list) {
        super(1);
        this.index = i;
        this.list = list;
    }

    @Override
    public final Object invoke(Object p1) {
        int intValue;
        int i = this.index;
        intValue = ((Number) p1).intValue();
        switch (i) {
            case 0:
                this.list.get(intValue);
                return null;
            default:
                this.list.get(intValue);
                return null;
        }
    }
}
