// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under its shrunk name (see README).
package G;

public class d0_2 implements X0_2 {
    private volatile Object value;

    public d0_2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
