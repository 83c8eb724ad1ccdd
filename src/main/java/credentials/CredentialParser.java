/*
 * Splits a credential string into a kotlin.Pair, with null standing for any text that cannot be
 * split.
 */
package credentials;

/** Reads the method:password pair of a Shadowsocks link. */
public final class CredentialParser {
   private CredentialParser() {
   }

   /** Splits at the first ':' (a password may hold more); null unless both parts are non-empty. */
   public static kotlin.Pair parseMethodAndPassword(String text) {
      int colon = text.indexOf(':');
      // Example: "a:b:c" gives (a, b:c), while ":x", "x:" and text without ':' give null.
      if (colon <= 0 || colon == text.length() - 1) {
         return null;
      }
      return new kotlin.Pair(text.substring(0, colon), text.substring(colon + 1));
   }
}
