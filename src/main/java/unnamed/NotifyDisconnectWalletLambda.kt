package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.CasApiService
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.NotifyDisconnectWalletRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.ResponseBody

// Builds the CAS call that reports a disconnected wallet.
internal fun notifyDisconnectWalletLambda(
    did: String,
    repository: CasAuthRepository
): suspend () -> ApiResponse<ResponseBody<Unit>> = {
    val request = NotifyDisconnectWalletRequest(did)
    val service: CasApiService = repository.casApiService
    service.requestNotifyDisconnectWallet(request)
}
