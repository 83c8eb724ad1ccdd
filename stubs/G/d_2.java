// Stand-in for a merged compose-runtime static facade (mutableStateOf, runtime-error helper) under its shrunk name (see README).
package G;

public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf(value, policy) */
    public static d0_2 I(Object value, Object policy) {
        return new d0_2(value);
    }

    /** Runtime-check failure: throws with the message. */
    public static void u(String message) {
        throw new IllegalStateException(message);
    }
}
