package unnamed

/**
 * MobileOTP 정보 조회 결과.
 *
 * @property otpAliasList OTP alias 목록.
 * @property msbVersion MSB 버전 문자열.
 * @property libVersion 라이브러리 버전 문자열.
 */
data class MobileOtpAllInfoData(
    val otpAliasList: List<String>,
    val msbVersion: String,
    val libVersion: String,
)
