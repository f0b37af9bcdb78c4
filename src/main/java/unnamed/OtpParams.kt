/*
 * Groups the alias, site code, time bytes, hti bytes and encryption flag for OTP.
 */
package unnamed

class OtpParams(
    val otpAlias: String,
    val siteCode: String,
    val otpTime: ByteArray,
    val hti: ByteArray,
    val isEncrypt: Boolean,
)
