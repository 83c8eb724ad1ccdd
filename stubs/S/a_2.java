// Stand-in for androidx.compose.ui.ComposedModifierKt under its shrunk name (see README).
package S;

public final class a_2 {
    private a_2() {
    }

    /** materialize(modifier): the modifier as it is. */
    public static o_2 d(G.p_2 composer, o_2 modifier) {
        // Composed elements stay unexpanded, unlike the library.
        return modifier;
    }
}
