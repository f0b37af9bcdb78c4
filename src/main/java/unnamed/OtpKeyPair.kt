/*
 * Groups an alias string with two key byte arrays; the properties are read-only, but the arrays'
 * contents remain mutable.
 */
package unnamed

class OtpKeyPair(
    val otpAlias: String,
    val optKey1: ByteArray,
    val otpKey2: ByteArray,
)
