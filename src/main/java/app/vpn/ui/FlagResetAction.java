/*
 * A Function0 over three state holders. Every call sets signedIn, and the tab switch happens only
 * while openedFromSettings holds true.
 */
package app.vpn.ui;

/**
 * Kind 1, after a sign-in: marks the account signed in and, when sign-in was opened from the
 * Premium tab, goes back there.
 */
public final class FlagResetAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final G.d0_2 signedIn;
    public final G.d0_2 openedFromSettings;
    public final G.d0_2 selectedTab;

    public FlagResetAction(G.d0_2 signedIn, G.d0_2 openedFromSettings, G.d0_2 selectedTab, int kind) {
        this.kind = kind;
        this.signedIn = signedIn;
        this.openedFromSettings = openedFromSettings;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke() {
        this.signedIn.setValue(Boolean.TRUE);
        if ((Boolean) this.openedFromSettings.getValue()) {
            this.selectedTab.setValue(MainTab.PREMIUM);
            // Clearing the flag makes a later sign-in leave the tab alone. openedFromSettings must
            // hold a Boolean, since a null would fail the unboxing above.
            this.openedFromSettings.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
