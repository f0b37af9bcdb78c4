/*
 * Face temp tokens for registration and access are fetched from a remote source, and ECDSA
 * verification is passed to an encryption helper, each through private suspend functions that must
 * run inside a coroutine. The companion holds one shared list of purpose codes.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceTempTokenData
import javax.inject.Inject

internal class WalletRepositoryImpl @Inject constructor(
    private val remoteSource: FaceRemoteDataSource,
    private val localPreferences: RemoteDataSource2,
    private val encryptionHelper: WalletApi2,
    private val credentialStore: CredentialStore,
) : FaceAuthService {

    companion object {
        /**
         * The first entry is null, so contains(null) is true. Wallet purposes and government
         * server purposes follow in the same order: SUBMIT_VP, INQUIRY_VC_STATUS,
         * WALLET_VC_DETAIL.
         */
        val purposeCodes =
            listOf(
                null,
                WalletPurpose.SUBMIT_VP.purpose, WalletPurpose.INQUIRY_VC_STATUS.purpose, WalletPurpose.WALLET_VC_DETAIL.purpose,
                GovernmentMobileIdServerPurpose.SUBMIT_VP.purpose,
                GovernmentMobileIdServerPurpose.INQUIRY_VC_STATUS.purpose,
                GovernmentMobileIdServerPurpose.WALLET_VC_DETAIL.purpose
            )
    }

    private suspend fun getFaceRegisterTempToken(
        trxId: String,
        status: String,
        isLive: Boolean
    ): FaceTempTokenData {
        // The isLive flag is passed through unchanged along with the transaction id and status.
        return remoteSource.fetchRegisterTempToken(trxId, status, isLive)
    }

    private suspend fun getFaceAccessTempToken(
        trxId: String,
        status: String
    ): FaceTempTokenData {
        // Access tokens take no liveness flag, unlike registration tokens.
        return remoteSource.verifyFaceTemp(trxId, status)
    }

    private suspend fun verifyEcdsa(trxId: String, status: String) {
        // Any result from the helper is dropped, so this function returns Unit.
        encryptionHelper.verifyEcdsa(trxId, status)
    }
}
