package unnamed

import com.dalridex.oqf.common.common.util.SimpleDateFormatUtil
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CasApiService
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.NotifyDidKeyExpireDateRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.ResponseBody

// Builds the CAS call that reports a DID key's expiry date; a missing date is sent as 0.
internal fun notifyDidKeyExpireDateLambda(
    expireDate: Long?,
    did: String,
    keyId: String?,
    repository: CasAuthRepository
): suspend () -> ApiResponse<ResponseBody<Unit>> = {
    val expireDateText = SimpleDateFormatUtil.yyyymmdd_1.format(expireDate ?: 0L)
    val request = NotifyDidKeyExpireDateRequest(
        did,
        expireDateText,
        keyId ?: STLbgcz.STLbgdo(-480806898, 1543715031, ByteArray(0), false)
    )
    val service: CasApiService = repository.casApiService
    service.requestNotifyDidKeyExpireDate(request)
}
