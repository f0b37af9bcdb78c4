package unnamed

/** OTP 별칭 보관 */
class OtpAliasParam(
    val otpAlias: String
)
