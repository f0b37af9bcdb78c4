/*
 * Wraps two remote APIs behind suspend calls. One sends an OTP issue request built here from the
 * caller's values and the device details; the other fetches an APC response with no arguments. The
 * class keeps no state between calls, so the two methods can be called in any order.
 */
package unnamed

import android.os.Build
import com.dalridex.oqf.mobileotp.data.remote.api.HanaMobileOtpApi
import com.dalridex.oqf.mobileotp.data.remote.api.MobileOtpApi
import com.dalridex.oqf.mobileotp.data.remote.model.MobileOtpApcResponse
import com.dalridex.oqf.mobileotp.data.remote.model.MobileOtpIssueRequest
import com.dalridex.oqf.mobileotp.data.remote.model.MobileOtpIssueResponse
import javax.inject.Inject

class MobileOtpRepository @Inject constructor(
    private val mobileOtpApi: MobileOtpApi,
    private val hanaMobileOtpApi: HanaMobileOtpApi
) {

    suspend fun issueMobileOtp(
        customerId: String,
        phoneNumber: String,
        otpCode: String
    ): OqfDataResponse<MobileOtpIssueResponse> {
        // The customer, phone and OTP code come from the caller, the remaining codes come from
        // STLbgcz calls, and the device model and OS release come from Build.
        val request = MobileOtpIssueRequest(
            flowClCd = STLbgcz.STLbgdx(1875456182, 1129744113, 327810287, 2029185251, byteArrayOf(), false),
            cstmNo = customerId,
            tmmrCellpnNo = phoneNumber,
            thftTelcoSysCd = STLbgcz.STLbgdm(byteArrayOf(), -1617122557, -731429816, false),
            aplApcWrCd = otpCode,
            eltrcSignHanaGrupEnpeCrtfTrtCntn = STLbgcz.STLbgdo(-119053749, 1258275354, byteArrayOf(-3, 66), false),
            aplApcAthnIfExptYn = STLbgcz.STLbgdx(-892760523, -2001396683, -501723592, 926717830, byteArrayOf(), false),
            elceInnerSysModelNm = Build.MODEL,
            delnMobilOsVerSrnId = Build.VERSION.RELEASE
        )
        return mobileOtpApi.issueOtp(request)
    }

    suspend fun retrieveMobileOtpApc(): OqfDataResponse<MobileOtpApcResponse> {
        // Goes through the separate HanaMobileOtpApi rather than mobileOtpApi and returns its
        // response unchanged.
        return hanaMobileOtpApi.retrieveMbleOtpApc()
    }

}
