/*
 * Groups the login method, customer number, OTP vendor code and security medium into one immutable
 * value.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.LoginAuthMethod
import com.dalridex.oqf.core.domain.model.SecurityMediumCode

data class MobileOtpAutoDownloadInput(
    val loginAuthMethod: LoginAuthMethod,
    val customerNo: String,
    val otpVendorCode: String,
    val securityMediumCode: SecurityMediumCode,
)
