/*
 * Describes one server as the app lists it: a profile, a route state, an optional gateway name, an
 * optional region string and an imported flag. address builds host:port from the profile, and
 * displayName prefers the gateway name over the profile label. CountryParser reads region first
 * and the profile label second when it looks for a country.
 */
package app.dns;

import kotlin.jvm.internal.Intrinsics;

public final class ServerEntry {
   public final String gatewayName;
   public final boolean imported;
   public final ServerProfile profile;
   public final String region;
   public final RouteState routeState;

   // Bits of defaults mark arguments that take their default value.
   public ServerEntry(ServerProfile profile, RouteState routeState, String gatewayName, String region, boolean imported, int defaults) {
      // Bit 1 is not checked. Bits 2, 4, 8 and 16 replace routeState with UNKNOWN, gatewayName and
      // region with null, and imported with false, ignoring whatever was passed for those
      // arguments. Example: defaults 6 keeps the given region and imported flag but forces UNKNOWN
      // and no gateway name.
      if ((defaults & 2) != 0) {
         routeState = RouteState.UNKNOWN;
      }

      String gateway = (defaults & 4) != 0 ? null : gatewayName;
      String regionValue = (defaults & 8) != 0 ? null : region;
      boolean importedValue = (defaults & 0x10) != 0 ? false : imported;
      this.profile = profile;
      this.routeState = routeState;
      this.gatewayName = gateway;
      this.region = regionValue;
      this.imported = importedValue;
   }

   public final String address() {
      ServerProfile profile = this.profile;
      return profile.getHost() + ":" + profile.getPort();
   }

   /** The key that probe records and latency stats of this server are kept under. */
   public final String profileKey() {
      return this.profile.getUri();
   }

   public final String displayName() {
      String gatewayName = this.gatewayName;
      // Falls back to the profile label when no gateway name was given or default bit 4 cleared
      // it.
      return gatewayName == null ? this.profile.getLabel() : gatewayName;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ServerEntry)) {
         return false;
      } else {
         ServerEntry entry = (ServerEntry)other;
         if (!Intrinsics.areEqual(this.profile, entry.profile)) {
            return false;
         } else if (this.routeState != entry.routeState) {
            return false;
         } else if (!Intrinsics.areEqual(this.gatewayName, entry.gatewayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.region, entry.region)) {
            return false;
         } else {
            return this.imported == entry.imported;
         }
      }
   }

   @Override
   public final int hashCode() {
      int profileHash = this.profile.hashCode();
      int routeStateHash = this.routeState.hashCode();
      String gateway = this.gatewayName;
      int gatewayHash;
      if (gateway == null) {
         gatewayHash = 0;
      } else {
         gatewayHash = gateway.hashCode();
      }

      String region = this.region;
      int regionHash = 0;
      if (region != null) {
         regionHash = region.hashCode();
      }

      // Combines the five fields with the usual multiplier of 31, hashing a null gateway name or
      // region as 0.
      int result = (((profileHash * 31 + routeStateHash) * 31 + gatewayHash) * 31 + regionHash) * 31;
      return Boolean.hashCode(this.imported) + result;
   }

   @Override
   public final String toString() {
      ServerProfile profile = this.profile;
      RouteState routeState = this.routeState;
      String gatewayName = this.gatewayName;
      String region = this.region;
      return "Server(profile=" + profile + ", routeState=" + routeState + ", gatewayName=" + gatewayName + ", region=" + region + ", imported=" + this.imported + ")";
   }
}
