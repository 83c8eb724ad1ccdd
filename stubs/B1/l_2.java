// Stand-in for kotlin.Result.Failure under its shrunk name (see README).
package B1;

import java.io.Serializable;

public final class l_2 implements Serializable {
    public final Throwable exception;

    public l_2(Throwable exception) {
        this.exception = exception;
    }
}
