package app.vpn.ui;

/** Composables and values of the VPN and Premium tabs. */
public final class VpnScreens {
    public static final float defaultPadding = 16.0f;
    public static final long buttonColor = Palette.accent;
    public static final long activeColor = Palette.text;
    public static final long inactiveColor = Palette.subtle;

    /** "Sending…" while the state holds true. */
    public static boolean isSending(G.d0_2 state) {
        return Screens.isSending(state);
    }
}
