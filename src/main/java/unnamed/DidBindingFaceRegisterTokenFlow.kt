/*
 * Builds a face-register token request from the caller's user, device and face details and sends
 * it through the repository's CAS API service. The returned NetworkResult is passed back
 * unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.DidBindingFaceRegisterTokenRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.DidBindingFaceRegisterTokenDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.ResponseBody

internal suspend fun didBindingFaceRegisterTokenFlow(
    useVcConnect: Boolean,
    userName: String,
    birthDate: String,
    deviceId: String,
    faceId: String,
    isSafeWallet: Boolean,
    repository: CasAuthRepository,
): NetworkResult<ResponseBody<DidBindingFaceRegisterTokenDto>> {
    val requestBody = DidBindingFaceRegisterTokenRequest(
        isSafeWallet = isSafeWallet,
        userName = userName,
        birthDate = birthDate,
        deviceId = deviceId,
        faceId = faceId,
    )

    // Both branches send the same request body, so the flag only picks the endpoint: true goes to
    // the VcConnect variant, and false goes to the plain Safe Wallet one.
    return if (useVcConnect) {
        CasAuthRepository.getCasApiService(repository).requestVcConnectSafeWalletDidBindingFaceRegisterToken(requestBody)
    } else {
        CasAuthRepository.getCasApiService(repository).requestSafeWalletDidBindingFaceRegisterToken(requestBody)
    }
}
