/*
 * Holds the inputs for an OTP request: the alias, the otpTime and hti bytes, and an encryption
 * flag.
 */
package unnamed

class OtpRequest(
    val otpAlias: String,
    val otpTime: ByteArray,
    val hti: ByteArray,
    val isEncrypt: Boolean
)
