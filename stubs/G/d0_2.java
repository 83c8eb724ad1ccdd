// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under its shrunk name (see README).
// The toolkit's one state; a changed write (structural equality) marks the compositions dirty.
package G;

import java.util.Objects;

public class d0_2<T> implements androidx.compose.runtime.MutableState<T> {
    private volatile T value;

    public d0_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        T old = this.value;
        this.value = value;
        // Equality is always structural here, and every live composition goes dirty. Compose uses
        // the state's policy and invalidates only the scopes that read this state.
        if (!Objects.equals(old, value)) {
            p_2.invalidateAll();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ')';
    }
}
