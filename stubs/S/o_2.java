// Stand-in for androidx.compose.ui.Modifier under its shrunk name (see README).
// Modifiers do no layout or drawing here; the one thing one can carry is a click action, which the composer reads from the modifier
// set on a layout node or given to Text. Modifier helpers that only decorate should hand their input back
// (so an inner clickable survives); a clickable helper returns o_2.clickable(input, onClick).
package S;

public interface o_2 {
    /** The click action (a Function0) this modifier carries, else null. */
    default Object onClick() {
        return null;
    }

    /** Modifier.clickable(onClick) over {@code inner}. */
    static o_2 clickable(o_2 inner, Object onClick) {
        // Drops inner entirely, unlike the library, which chains the click onto it.
        return new o_2() {
            @Override
            public Object onClick() {
                return onClick;
            }
        };
    }
}
