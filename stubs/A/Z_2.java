// Stand-in for a merged compose ui-text class under its shrunk name (see README); kind 6 is EmojiCompatStatus's DefaultImpl; compile level.
package A;

public final class Z_2 {
    /** loadState: the font load state while EmojiCompat is configured, else null */
    public G.X0_2 f;

    public Z_2(int kind, boolean flag) {
    }

    /** getFontLoadState: no emoji font is loaded here, so a state holding false. */
    public G.X0_2 u() {
        return new G0.l_2(false);
    }
}
