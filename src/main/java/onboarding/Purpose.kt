/*
 * Defines the three usage purposes with their display titles and weight sets, and maps a stored
 * name back to one.
 */
package onboarding

import app.dns.Weights
import java.util.Locale

/**
 * What the user mostly uses the tunnel for; its [weights] rank servers in automatic mode
 * (route health, latency, stability, reliability; each weight set sums to 1).
 * Stored by name under "purpose". One enum: routing.Purpose and app.vpn.purpose.Purpose are it.
 * AUTO weighs the four scores equally; GAMING leans on low latency and steady jitter, STREAMING
 * on reliability and steadiness.
 */
enum class Purpose(val title: String, val weights: Weights) {
    AUTO("Everyday", Weights(0.25, 0.25, 0.25, 0.25)),
    GAMING("Games and calls", Weights(0.15, 0.45, 0.3, 0.1)),
    STREAMING("Streaming", Weights(0.2, 0.15, 0.3, 0.35));

    companion object {
        /** The constant of [name], ignoring case; AUTO for null or an unknown name. */
        @JvmStatic
        fun parse(name: String?): Purpose =
            entries.firstOrNull { it.name == name?.trim()?.uppercase(Locale.ROOT) } ?: AUTO
    }
}
