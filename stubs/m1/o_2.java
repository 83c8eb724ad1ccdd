// Stand-in for com.google.crypto.tink.SecretKeyAccess under its shrunk name (see README); library-internal only.
package m1;

/**
 * Has no factory, unlike Tink's class, so nothing can get an instance.
 */
public final class o_2 {
    private o_2() {
    }
}
