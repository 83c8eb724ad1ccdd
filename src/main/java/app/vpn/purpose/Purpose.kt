/*
 * An alias for onboarding.Purpose. fromString only forwards to Purpose.parse, and JvmStatic lets
 * Java call it on PurposeCodec.
 */
package app.vpn.purpose

/** The one Purpose enum, under the server list's package. */
typealias Purpose = onboarding.Purpose

/** Reads the stored "purpose" name back. */
object PurposeCodec {
    @JvmStatic
    fun fromString(value: String?): Purpose = Purpose.parse(value)
}
