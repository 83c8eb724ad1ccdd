// Stand-in for compose ui-text ImmutableBool under its shrunk name (see README).
package G0;

public final class l_2 implements G.X0_2 {
    private final boolean value;

    public l_2(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
