/*
 * Wraps two remote requests behind WalletApi2, one for a face-register token and one for a
 * face-access token. Each method passes its arguments to its API's request inside apiCallFlow,
 * awaits the first emitted result, unwraps it, converts the response into a Result and then into
 * the caller's data model. The methods share no state and need no call order.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceAccessTokenData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceRegisterTokenData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcConnectParameterData
import kotlinx.coroutines.flow.first

/**
 * Keeps no state beyond the two injected APIs: faceRegisterApi serves the register token and
 * faceAccessApi the access token.
 */
class CasAuthRepository(
    private val faceAccessApi: FaceAccessApi,
    private val faceRegisterApi: FaceRegisterApi,
) : WalletApi2 {

    /**
     * The list argument is sent as vcConnectParameters; the response is converted with
     * toFaceRegisterResult inside toMappedResult, then into FaceRegisterTokenData.
     */
    override suspend fun getSafeWalletFaceRegisterToken(
        org: String,
        ci: String,
        devToken: String,
        userId: String,
        devId: String,
        osClientType: String,
        osVersion: String,
        deviceSecurityStatus: String,
        osLanguageCode: String,
        phoneNumber: String,
        carrier: String,
        deviceModel: String,
        addVp: String,
        isStandby: Boolean,
        list: List<VcConnectParameterData>,
    ): Result<FaceRegisterTokenData> = runCatching {
        // first() suspends until apiCallFlow emits once and then stops collecting; a flow that
        // completes without emitting throws NoSuchElementException, which runCatching catches like
        // any other error.
        apiCallFlow {
            faceRegisterApi.request(
                org = org,
                ci = ci,
                devToken = devToken,
                userId = userId,
                devId = devId,
                osClientType = osClientType,
                osVersion = osVersion,
                deviceSecurityStatus = deviceSecurityStatus,
                osLanguageCode = osLanguageCode,
                phoneNumber = phoneNumber,
                carrier = carrier,
                deviceModel = deviceModel,
                addVp = addVp,
                isStandby = isStandby,
                vcConnectParameters = list,
            )
        }.first().getOrThrow()
            .toMappedResult { it.toFaceRegisterResult() }
            .map { it.toFaceRegisterTokenData() }
    }.getOrElse { Result.failure(it.toApiError()) } // any failure, mapping included, becomes the API error

    /**
     * Unlike the register call, toMappedResult gets no transform here, and its result is mapped
     * directly with toFaceAccessTokenData.
     */
    override suspend fun getFaceAccessToken(
        org: String,
        userId: String,
        osClientType: String,
        osVersion: String,
        osLanguageCode: String,
        phoneNumber: String,
        carrier: String,
        deviceModel: String,
        ci: String,
        param: String,
        docCode: String,
        purposeCd: String,
    ): Result<FaceAccessTokenData> = runCatching {
        apiCallFlow {
            faceAccessApi.request(
                org = org,
                userId = userId,
                osClientType = osClientType,
                osVersion = osVersion,
                osLanguageCode = osLanguageCode,
                phoneNumber = phoneNumber,
                carrier = carrier,
                deviceModel = deviceModel,
                ci = ci,
                param = param,
                docCode = docCode,
                purposeCd = purposeCd,
            )
        }.first().getOrThrow()
            .toMappedResult()
            .map { it.toFaceAccessTokenData() }
    }.getOrElse { Result.failure(it.toApiError()) } // any failure, mapping included, becomes the API error
}
