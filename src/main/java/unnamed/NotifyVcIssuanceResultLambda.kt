package unnamed

import com.dalridex.oqf.common.common.util.SimpleDateFormatUtil
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CasApiService
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.NotifyVcIssuanceResultRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.NotifyVcIssuanceResultDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.ResponseBody

// Builds the CAS call that reports the outcome of a VC issuance; a missing timestamp falls back to now.
internal fun notifyVcIssuanceResultLambda(
    isSuccess: Boolean,
    timestamp: String?,
    transactionId: String,
    did: String,
    errorMessage: String?,
    vcId: String,
    repository: CasAuthRepository
): suspend () -> ApiResponse<ResponseBody<NotifyVcIssuanceResultDto>> = {
    val result = if (isSuccess)
        STLbgcz.STLbgdv(1001182064, 204555857, byteArrayOf(), -1712849779, 888743278, false)
    else
        STLbgcz.STLbgdr(-514123216, -1561895380, byteArrayOf(), -145607326, false)
    val now = SimpleDateFormatUtil.yyyymmddhhmmss.now()
    val resolvedTimestamp = timestamp ?: now
    val request = NotifyVcIssuanceResultRequest(
        result,
        transactionId,
        did,
        errorMessage ?: STLbgcz.STLbgdv(-2077324334, -1134428118, ByteArray(0), 770332779, -1712979316, false),
        vcId,
        resolvedTimestamp
    )
    val service: CasApiService = repository.casApiService
    service.requestNotifyVcIssuanceResult(request)
}
