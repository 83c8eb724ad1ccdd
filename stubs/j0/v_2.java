// Stand-in for compose ui PointerInputEventData under its shrunk name (see README); library-internal only.
package j0;

import java.util.List;

public final class v_2 {
    /** id */
    public long a;
    /** uptime */
    public long b;
    /** positionOnScreen */
    public long c;
    /** position */
    public long d;
    /** down */
    public boolean e;
    /** pressure */
    public float f;
    /** type */
    public int g;
    /** historical */
    public List<Object> i;
    /** scrollDelta */
    public long j;
    /** originalEventPosition */
    public long k;
}
