/*
 * Implements X0_2 with a fixed boolean that getValue returns boxed.
 */
package app.font;

import G.X0_2;

public final class ConstantState implements X0_2 {
    public final boolean value;
    public ConstantState(boolean value) { this.value = value; }
    @Override public final Object getValue() { return value; }
}
