// Stand-in for the derived state of androidx.compose.runtime.derivedStateOf under its shrunk name (see README).
// Every read runs the calculation.
package G;

public final class G_2 implements X0_2 {
    private final Object calculation;

    public G_2(Object calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        // Recomputed on every read here, while Compose caches the result until a state it read
        // changes.
        return ((kotlin.jvm.functions.Function0<?>) calculation).invoke();
    }
}
