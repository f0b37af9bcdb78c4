/*
 * Bundles a list of OTP alias strings with two version strings in one immutable value.
 */
package unnamed

data class MobileOtpAllInfo(
    val otpAliasList: List<String>,
    val msbVersion: String,
    val libVersion: String
)
