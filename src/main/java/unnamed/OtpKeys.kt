/*
 * Holds an alias string together with two byte-array keys.
 */
package unnamed

class OtpKeys(val otpAlias: String, val optKey1: ByteArray, val otpKey2: ByteArray)
