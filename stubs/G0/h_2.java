// Stand-in for the EmojiCompat InitCallback of compose ui-text EmojiCompatStatus under its shrunk name (see README); library-internal only.
package G0;

public final class h_2 {
    private final Object loadState;
    private final Object owner;

    public h_2(Object loadState, Object owner) {
        this.loadState = loadState;
        this.owner = owner;
    }
}
