// Stand-in for the compose animation platformFlingScrollFriction holder under its shrunk name (see README); library-internal only.
package l;

public final class F_2 {
    /** platformFlingScrollFriction */
    public static final float a = android.view.ViewConfiguration.getScrollFriction();

    private F_2() {
    }
}
