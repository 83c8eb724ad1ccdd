/*
 * Carries the pieces of a URI (scheme, user info, host, port, query map and fragment) as an
 * immutable value whose equality, hash and text form cover all six fields.
 */
package app.dns;

import java.util.Map;

public final class UriParts {
   public final String fragment;
   public final String host;
   /**
    * Declared as Object, but the constructor only accepts a Map, so equals and hashCode fall back
    * on the map's content-based equality and hash.
    */
   public final Object query;
   public final String scheme;
   public final String userInfo;
   public final Integer port;

   public UriParts(String scheme, String userInfo, String host, Integer port, Map query, String fragment) {
      super();
      this.scheme = scheme;
      this.userInfo = userInfo;
      this.host = host;
      this.port = port;
      this.query = query;
      this.fragment = fragment;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UriParts)) {
         return false;
      } else {
         UriParts that = (UriParts)other;
         // scheme and query are dereferenced directly and must be non-null; userInfo, host, port
         // and fragment go through areEqual, so a null matches only a null.
         if (!this.scheme.equals(that.scheme)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userInfo, that.userInfo)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.host, that.host)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.port, that.port)) {
            return false;
         } else if (!this.query.equals(that.query)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.fragment, that.fragment);
         }
      }
   }

   public int hashCode() {
      // Each step multiplies the running value by 31 and adds the next field's hash, in the order
      // scheme, userInfo, host, port, query, fragment; a null userInfo, host, port or fragment
      // adds 0, and the int arithmetic may wrap on overflow.
      int result = this.scheme.hashCode();
      String text = this.userInfo;
      int portHash = 0;
      int userInfoHash;
      if (text != null) {
         userInfoHash = text.hashCode();
      } else {
         userInfoHash = 0;
      }

      result = (result * 31 + userInfoHash) * 31;
      text = this.host;
      int hostHash;
      if (text != null) {
         hostHash = text.hashCode();
      } else {
         hostHash = 0;
      }

      result = (result + hostHash) * 31;
      Integer portValue = this.port;
      if (portValue != null) {
         portHash = portValue.hashCode();
      }

      result = ((result + portHash) * 31 + this.query.hashCode()) * 31;
      text = this.fragment;
      int fragmentHash = 0;
      if (text != null) {
         fragmentHash = text.hashCode();
      }

      return result + fragmentHash;
   }

   public String toString() {
      return "UriParts(scheme=" + this.scheme + ", userInfo=" + this.userInfo + ", host=" + this.host + ", port=" + this.port + ", query=" + this.query + ", fragment=" + this.fragment + ")";
   }
}
