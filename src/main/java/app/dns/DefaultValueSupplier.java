/*
 * Supplies a value chosen by kind each time invoke runs. Kind 0 builds a new set of ISO country
 * codes, used for CountryParser.COUNTRIES. Kind 1 gives the current wall-clock time in
 * milliseconds, used as DnsResolver's clock. Kind 2 reads TunnelService.appProxyPort, and kind 5
 * returns the field named there. Kinds 3, 4 and 6 give JSON serializer descriptors, and every
 * other kind falls to the JsonArray descriptor.
 */
package app.dns;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import pro.mirenor.app.vpn.TunnelService;

public final class DefaultValueSupplier implements Function0 {
   public final int kind;

   public DefaultValueSupplier(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            String[] isoCountries = Locale.getISOCountries();
            return kotlin.collections.ArraysKt.toSet(isoCountries);
         case 1:
            return System.currentTimeMillis();
         case 2:
            return (Integer)((kotlinx.coroutines.flow.MutableStateFlow)TunnelService.appProxyPort).getValue();
         case 3:
            return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
         case 4:
            return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
         case 5:
            return n2.q_2.a;
         case 6:
            return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
         default:
            return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
      }
   }
}
