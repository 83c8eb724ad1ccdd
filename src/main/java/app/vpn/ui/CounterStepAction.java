/*
 * Holds a counter value and reports a neighbouring value to onChange when invoked; the counter is
 * not changed here.
 */
package app.vpn.ui;

/**
 * Counter button callback: reports the value minus one ({@code classId} 0) or plus one.
 */
public final class CounterStepAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int value;

    public CounterStepAction(kotlin.jvm.functions.Function1 onChange, int value, int classId) {
        this.classId = classId;
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Any classId other than 0 increments, not only 1. Example: value 5 with classId 0 reports
        // 4; with classId 7 it reports 6.
        switch (classId) {
            case 0:
                {
                    // No bounds are applied, so 0 reports -1, and an increment of
                    // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                    Integer decremented = value - 1;
                    onChange.invoke(decremented);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Integer incremented = value + 1;
                    onChange.invoke(incremented);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
