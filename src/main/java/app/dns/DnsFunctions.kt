/*
 * Packs many small unrelated functions into one callable, with the case fixed at construction by
 * caseIndex. The cases include country-group tests and labels, Json builder settings, and sort
 * keys over indexed server entries and scored triples. Others cover a blocking HTTP GET that
 * returns the response body, a radial glow drawn through b0.d_2, a JSON element descriptor, and
 * rendering of map entries. Each case casts its argument to the type it expects, so a mismatched
 * argument throws ClassCastException.
 */
package app.dns

import Z.L_2
import app.shop.client.SubscriptionServer
import app.theme.ThemeColors
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * caseIndex selects the branch for every call, and any index not listed falls through to the
 * map-entry rendering in else.
 */
class DnsFunctions(val caseIndex: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lambdaReceiver: Any?): Any? = when (caseIndex) {
        0->{
            val g = lambdaReceiver as CountryGroup
            g.country == null
        }
        1->{
            val g = lambdaReceiver as CountryGroup
            // Groups whose country is null are labelled with the fixed fallback text.
            g.country?.name ?: "Other servers"
        }
        // Cases 2 and 10 are identical and only set ignoreUnknownKeys on the builder.
        2 -> {val nScope = lambdaReceiver as kotlinx.serialization.json.JsonBuilder; nScope.ignoreUnknownKeys=true; Unit}
        // Cases 3 to 5 take keys from an indexed server entry: first its route state code, then
        // its position, then its profile key.
        3 -> {val t = lambdaReceiver as IndexedValue<ServerEntry>; t.value.routeState.code}
        4 -> {val t = lambdaReceiver as IndexedValue<ServerEntry>; t.index}
        5 -> {val t = lambdaReceiver as IndexedValue<ServerEntry>; t.value.profileKey()}
        6 -> {val t = lambdaReceiver as Triple<*, *, ScoredServer>; t.second}
        // Negating the score makes an ascending order put higher scores first, so scores 5 and 2
        // become keys -5 and -2.
        7 -> {val t = lambdaReceiver as Triple<*, *, ScoredServer>; -t.third.score}
        8 -> {val t = lambdaReceiver as Triple<*, *, ScoredServer>; t.first}
        9-> {val t = lambdaReceiver as Triple<*, *, ScoredServer>; t.third.server.profileKey()}
        10 -> {val nScope = lambdaReceiver as kotlinx.serialization.json.JsonBuilder; nScope.ignoreUnknownKeys=true; Unit}
        11-> {lambdaReceiver as SubscriptionServer;lambdaReceiver.uri}
        12-> {
            val url = lambdaReceiver as String
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // Connect and read each time out after 8 seconds, and the server is asked for DNS
            // JSON.
            connection.connectTimeout = 8_000
            connection.readTimeout = 8_000
            connection.setRequestProperty("Accept", "application/dns-json")
            try {
                if (connection.responseCode !in 200..299) {
                    // error throws IllegalStateException, so any status outside 200..299, such as
                    // 404, fails with the code in its message.
                    error("resolver answered ${connection.responseCode}")
                }
                // The whole body is read as UTF-8 text, and the finally block disconnects on both
                // success and failure.
                BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8), 8192).readText()
            } finally {
                connection.disconnect()
            }
        }
        13->{
            lambdaReceiver as CountryGroup
            // Groups with no country all share the key other.
            lambdaReceiver.country?.code ?: "other"
        }
        14 -> {
            lambdaReceiver as b0.d_2

            // Radial glow: color stops paired with their offsets.
            val glowHalo = ThemeColors.glowHalo
            val stops = arrayOf(
                0.0f to Z.t_2(Z.t_2.b(0.26f, ThemeColors.glowCore)),
                0.26f to Z.t_2(Z.t_2.b(0.13f, glowHalo)),
                0.5f to Z.t_2(Z.t_2.b(0.06f, glowHalo)),
                0.74f to Z.t_2(Z.t_2.b(0.02f, glowHalo)),
                1.0f to Z.t_2(Z.t_2.f),
            )

            val center = y2.d_2.f(Y.f_2.d(lambdaReceiver.e()) * 0.85f, Y.f_2.b(lambdaReceiver.e()) - lambdaReceiver.H(30))
            val radius = lambdaReceiver.H(78)
            // The pairs are split into parallel lists of five, so colors[i] sits at offsets[i];
            // the second colour, for example, sits at 0.26.
            val colors = ArrayList<Z.t_2>(5).apply {
                for (i in 0 until 5) add(stops[i].second)
            }
            val offsets = ArrayList<Float>(5).apply {
                for (i in 0 until 5) add(stops[i].first)
            }

            b0.d_2.h(lambdaReceiver, L_2(colors, offsets, center, radius, 0), 0L, 0L, 0.0f, null, 126)
            Unit
        }
        15->{
            lambdaReceiver as ServerEntry
            lambdaReceiver.profileKey()
        }
        16->{lambdaReceiver!!; e.g_2.f.a()}
        17->{lambdaReceiver==null}
        // Yields null both for null input and for any context element that is not a CoroutineDispatcher.
        18-> {(lambdaReceiver as kotlin.coroutines.CoroutineContext.Element?) as? kotlinx.coroutines.CoroutineDispatcher}
        19-> {lambdaReceiver as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder; Unit}
        20-> {lambdaReceiver as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
            // Five elements are declared in a fixed order, each with a DefaultValueSupplier, using
            // indices 3 through 7.
            lambdaReceiver.element("JsonPrimitive", n2.n_2(DefaultValueSupplier(3)))
            lambdaReceiver.element("JsonNull", n2.n_2(DefaultValueSupplier(4)))
            lambdaReceiver.element("JsonLiteral", n2.n_2(DefaultValueSupplier(5)))
            lambdaReceiver.element("JsonObject", n2.n_2(DefaultValueSupplier(6)))
            lambdaReceiver.element("JsonArray", n2.n_2(DefaultValueSupplier(7)))
            Unit}
        else -> {
            // The argument must be a JSON object entry; the key goes with the builder to o2.q_2.a,
            // then a colon and the value's string form are appended.
            val entry = lambdaReceiver as Map.Entry<String, kotlinx.serialization.json.JsonElement>
            val key = entry.key
            val value = entry.value
            val builder = StringBuilder()
            o2.q_2.a(builder, key)
            builder.append(':').append(value).toString()
        }
    }
}
