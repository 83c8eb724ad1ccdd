// Stand-in for compose ui PointerInputChange under its shrunk name (see README); library-internal only.
package j0;

import java.util.List;

public final class t_2 {
    /**
     * Stores no argument, unlike the library class.
     */
    public t_2(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed, int type,
            List<Object> historical, long scrollDelta, long originalEventPosition) {
    }
}
