// Stand-in for compose ui PointerInputData under its shrunk name (see README); library-internal only.
package j0;

public final class u_2 {
    /** uptime */
    public final long a;
    /** positionOnScreen */
    public final long b;
    /** down */
    public final boolean c;

    public u_2(long uptime, long positionOnScreen, boolean down) {
        this.a = uptime;
        this.b = positionOnScreen;
        this.c = down;
    }
}
