// Stand-in for com.google.crypto.tink.util.Bytes under its shrunk name (see README); library-internal only.
package A1;

import java.util.Arrays;

public final class a_2 {
    private final byte[] data;

    private a_2(byte[] data) {
        this.data = data;
    }

    /** copyFrom: an immutable copy of the bytes */
    public static a_2 a(byte[] data) {
        return new a_2(Arrays.copyOf(data, data.length));
    }
}
