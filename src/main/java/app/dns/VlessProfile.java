/*
 * Describes one VLESS server as an immutable value implementing ServerProfile, exposing its host,
 * port, label and URI and deriving a transport label from its reality, xhttp and tls settings. The
 * constructor takes a bit mask that swaps the last three settings for defaults before any field is
 * stored. equals, toString and hashCode all cover the same twelve fields.
 */
package app.dns;

import w.J_2;

public final /* data */ class VlessProfile implements ServerProfile {
   public final String host;
   public final String label;
   public final int port;
   public final RealityParams reality;
   public final String sni;
   public final boolean tls;
   public final String uri;
   public final String uuid;
   public final String wsHost;
   public final String wsPath;
   public final boolean xhttp;
   public final String fingerprint;

   // bits 0x200, 0x400 and 0x800 of defaults select the default for xhttp, fingerprint and reality
   public VlessProfile(String uri, String uuid, String host, int port, String label, boolean tls, String sni, String wsPath, String wsHost, boolean xhttp, String fingerprint, RealityParams reality, int defaults) {
      // uuid is handed with its name to checkNotNullParameter before any field is stored.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "uuid");
      // Example: defaults = 0x600 (1536) sets xhttp to false and fingerprint to null but keeps the
      // passed reality; bits other than these three have no effect.
      if ((defaults & 512) != 0) {
         xhttp = false;
      }

      if ((defaults & 1024) != 0) {
         fingerprint = null;
      }

      if ((defaults & 2048) != 0) {
         reality = null;
      }

      // Fields are assigned only after the mask is applied, so the stored xhttp, fingerprint and
      // reality already hold the defaults.
      this.uri = uri;
      this.uuid = uuid;
      this.host = host;
      this.port = port;
      this.label = label;
      this.tls = tls;
      this.sni = sni;
      this.wsPath = wsPath;
      this.wsHost = wsHost;
      this.xhttp = xhttp;
      this.fingerprint = fingerprint;
      this.reality = reality;
   }

   @Override
   public String getTransportLabel() {
      String transport;
      // A non-null reality wins and yields the tcp label whatever xhttp and tls are; otherwise
      // xhttp picks xhttp over ws, and tls adds the tls suffix. Example: reality null, xhttp
      // false, tls true gives "vless · ws · tls".
      if (this.reality != null) {
         transport = "vless · tcp · reality";
      } else if (this.xhttp) {
         transport = this.tls ? "vless · xhttp · tls" : "vless · xhttp";
      } else {
         transport = this.tls ? "vless · ws · tls" : "vless · ws";
      }

      return transport;
   }

   @Override
   public int getPort() {
      return this.port;
   }

   @Override
   public String getLabel() {
      return this.label;
   }

   @Override
   public String getHost() {
      return this.host;
   }

   @Override
   public String getUri() {
      return this.uri;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VlessProfile)) {
         return false;
      } else {
         VlessProfile that = (VlessProfile)other;
         // port, tls and xhttp are compared as primitives; every other field goes through
         // areEqual, so a null matches only a null.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uri, that.uri)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.uuid, that.uuid)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.host, that.host)) {
            return false;
         } else if (this.port != that.port) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, that.label)) {
            return false;
         } else if (this.tls != that.tls) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sni, that.sni)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.wsPath, that.wsPath)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.wsHost, that.wsHost)) {
            return false;
         } else if (this.xhttp != that.xhttp) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fingerprint, that.fingerprint)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.reality, that.reality);
         }
      }
   }

   public int hashCode() {
      // uri is dereferenced directly, so hashCode needs a non-null uri; sni, wsHost, fingerprint
      // and reality each add 0 when null.
      int result = J_2.a(J_2.a(this.uri.hashCode() * 31, 31, this.uuid), 31, this.host);
      result = A.m_2.f(J_2.a(m.j_2.a(this.port, result, 31), 31, this.label), 31, this.tls);
      String sni = this.sni;
      result = J_2.a((result + (sni == null ? 0 : sni.hashCode())) * 31, 31, this.wsPath);
      String wsHost = this.wsHost;
      result = A.m_2.f((result + (wsHost == null ? 0 : wsHost.hashCode())) * 31, 31, this.xhttp);
      String fingerprint = this.fingerprint;
      result = (result + (fingerprint == null ? 0 : fingerprint.hashCode())) * 31;
      RealityParams reality = this.reality;
      return result + (reality != null ? reality.hashCode() : 0);
   }

   public String toString() {
      return "VlessProfile(uri=" + this.uri + ", uuid=" + this.uuid + ", host=" + this.host + ", port=" + this.port + ", label=" + this.label + ", tls=" + this.tls + ", sni=" + this.sni + ", wsPath=" + this.wsPath + ", wsHost=" + this.wsHost + ", xhttp=" + this.xhttp + ", fingerprint=" + this.fingerprint + ", reality=" + this.reality + ")";
   }
}
