/*
 * Checks ProfileParser on vless, trojan and shadowsocks links. It covers which fields each scheme
 * fills, how labels and transport names are built, and which malformed links yield null instead of
 * a profile. Scheme fields are reached by casting to VlessProfile, TrojanProfile and
 * ShadowsocksProfile.
 */
package app.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.Test;

public class ProfileParserTest {
   private static String b64(String text) {
      return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
   }

   @Test
   public void readsVlessTransports() {
      // The surrounding spaces are trimmed and the fragment is percent-decoded into the label.
      ServerProfile ws = ProfileParser.parse(" vless://id-1@de1.example.org:443?security=tls&type=ws&path=%2Fedge&sni=cdn.example.org#Frankfurt%20DE ");
      assertEquals("de1.example.org", ws.getHost());
      assertEquals(443, ws.getPort());
      assertEquals("Frankfurt DE", ws.getLabel());
      // Transport labels join scheme, type and security with a middle dot; the ws path is
      // percent-decoded.
      assertEquals("vless · ws · tls", ws.getTransportLabel());
      assertEquals("/edge", ((VlessProfile) ws).wsPath);

      ServerProfile xhttp = ProfileParser.parse("vless://id-2@10.0.0.5:8080?type=xhttp");
      assertEquals("vless · xhttp", xhttp.getTransportLabel());
      // Without a fragment a vless label is the bare host, while trojan and ss below fall back to
      // host:port.
      assertEquals("10.0.0.5", xhttp.getLabel());

      VlessProfile reality = (VlessProfile) ProfileParser.parse("vless://id-3@nl.example.org:443?security=reality&type=tcp&pbk=KEY&sid=ab");
      assertEquals("vless · tcp · reality", reality.getTransportLabel());
      assertEquals("KEY", reality.reality.publicKey);
      // Without sni the reality server name is the link's host, and the fingerprint defaults to
      // chrome.
      assertEquals("nl.example.org", reality.reality.serverName);
      assertEquals("chrome", reality.reality.fingerprint);
   }

   @Test
   public void readsTrojanAndShadowsocks() {
      ServerProfile trojan = ProfileParser.parse("trojan://p%40ss@fr.example.org:443");
      // Trojan reports tls with no security parameter, and its password is percent-decoded.
      assertEquals("trojan · tls", trojan.getTransportLabel());
      assertEquals("fr.example.org:443", trojan.getLabel());
      assertEquals("p@ss", ((TrojanProfile) trojan).password);

      ShadowsocksProfile sip002 = (ShadowsocksProfile) ProfileParser.parse("ss://" + b64("aes-256-gcm:pa:ss") + "@[2001:db8::1]:8388#Tokyo%20JP");
      assertEquals("2001:db8::1", sip002.getHost());
      assertEquals(8388, sip002.getPort());
      assertEquals("Tokyo JP", sip002.getLabel());
      // Only the first colon splits method from password, so a password may hold colons; the
      // bracketed IPv6 host loses its brackets.
      assertEquals("pa:ss", sip002.password);
      assertEquals("shadowsocks · aes-256-gcm", sip002.getTransportLabel());

      ShadowsocksProfile plain = (ShadowsocksProfile) ProfileParser.parse("ss://chacha20-ietf-poly1305:secret@ss.example.org:9000");
      assertEquals("chacha20-ietf-poly1305", plain.method);

      // Here the whole method:password@host:port is Base64, not just the user part.
      ShadowsocksProfile whole = (ShadowsocksProfile) ProfileParser.parse("ss://" + b64("aes-128-gcm:pw@us.example.org:8389"));
      assertEquals("us.example.org:8389", whole.getLabel());
      assertEquals("aes-128-gcm", whole.method);
   }

   @Test
   public void rejectsBrokenLinks() {
      // Each of these gives null: a port above 65535, a missing port, an unknown scheme, reality
      // without pbk, plain tcp with no security, an empty trojan password, trojan without tls, ss
      // credentials without a colon, and port 0.
      assertNull(ProfileParser.parse("vless://id@host.example.org:70000?type=ws"));
      assertNull(ProfileParser.parse("vless://id@host.example.org?type=ws"));
      assertNull(ProfileParser.parse("vmess://abc@host.example.org:443"));
      assertNull(ProfileParser.parse("vless://id@host.example.org:443?security=reality&type=tcp"));
      assertNull(ProfileParser.parse("vless://id@host.example.org:443?type=tcp"));
      assertNull(ProfileParser.parse("trojan://@host.example.org:443"));
      assertNull(ProfileParser.parse("trojan://pw@host.example.org:443?security=none"));
      assertNull(ProfileParser.parse("ss://" + b64("nocolon@h.example.org:1")));
      assertNull(ProfileParser.parse("ss://" + b64("aes-128-gcm:pw") + "@h.example.org:0"));
      // hasKnownScheme is true even for a link with no host or port.
      assertTrue(ProfileParser.hasKnownScheme("trojan://x"));
   }
}
