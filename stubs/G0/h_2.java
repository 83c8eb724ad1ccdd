// Stand-in for the EmojiCompat InitCallback of compose ui-text EmojiCompatStatus under its shrunk name (see README); library-internal only.
package G0;

public final class h_2 {
    /**
     * Ignores both arguments and never updates the load state.
     */
    public h_2(Object loadState, Object owner) {
    }
}
