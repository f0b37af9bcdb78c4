/*
 * Wraps a remote source and an access source in private suspend calls that request face
 * registration tokens, face access tokens, a face issue token and a wallet state check. The class
 * keeps no state of its own beyond the two injected sources, and no method depends on another
 * having run first. Most calls unwrap their result with getOrThrow, so a failure reaches the
 * caller as an exception. The issue-token request instead turns failure into a flag.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcConnectParameter
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceAccessTokenData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceRegisterTokenData

class WalletRepositoryImpl(
    private val remoteSource: WalletRemoteSource,
    private val accessSource: WalletAccessSource,
) : FaceAuthService {

    private suspend fun getSafeWalletFaceRegisterToken(
        appIndex: String,
        servicePurpose: String,
        orgCode: String,
        appId: String,
        locationDetail: String,
        locationCollectAgreed: String,
        providerToken: String,
        orderNumber: String,
        uuid: String,
        transactionId: String,
        nonce: String,
        txId: String,
        requestData: String,
        deepLink: Boolean,
        vcInfoList: List<VcConnectParameter>?
    ): FaceRegisterTokenData {
        // A null list stays null here instead of becoming empty, so the source can tell the two
        // apart.
        val mappedVcInfo = vcInfoList?.map { it.toData() }
        // Every argument is a String except the last two, so a swapped position would still
        // compile; the order must match the source's parameter order.
        return accessSource.requestFaceRegisterToken(
            appIndex,
            servicePurpose,
            orgCode,
            appId,
            locationDetail,
            locationCollectAgreed,
            providerToken,
            orderNumber,
            uuid,
            transactionId,
            nonce,
            txId,
            requestData,
            deepLink,
            mappedVcInfo
        ).getOrThrow()
    }

    private suspend fun getFaceAccessToken(
        providerToken: String,
        appIndex: String,
        servicePurpose: String,
        orgCode: String,
        appId: String,
        locationDetail: String,
        locationCollectAgreed: String,

        orderNumber: String,
        uuid: String,
        transactionId: String,
        nonce: String,
        txId: String,
    ) : FaceAccessTokenData {
        // providerToken comes first here, but after locationCollectAgreed in the register request.
        return accessSource.requestFaceAccessToken(
            providerToken,
            appIndex,
            servicePurpose,
            orgCode,
            appId,
            locationDetail,
            locationCollectAgreed,

            orderNumber,
            uuid,
            transactionId,
            nonce,
            txId,
        ).getOrThrow()
    }

    private suspend fun requestIssueFaceRegisterToken(accessToken: String, orgCode: String): Pair<Boolean, String?> {
        val faceIssueToken = remoteSource.getFaceIssueToken(accessToken, orgCode)
        // Failure is swallowed rather than rethrown: a success carrying "abc" yields (true,
        // "abc"), and any failure yields (false, null).
        return faceIssueToken
            .map { true to it }
            .getOrElse { false to null }
    }

    private suspend fun requestAuthenticateFaceAccessToken(accessToken: String, providerToken: String) : Boolean {
        // A failed check throws instead of returning false.
        return remoteSource.checkWalletState(accessToken, providerToken).getOrThrow()
    }
}
