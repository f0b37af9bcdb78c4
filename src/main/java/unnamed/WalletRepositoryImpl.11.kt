/*
 * Hides two wallet data sources behind WalletRepository, with each private suspend method passing
 * its arguments to one source and returning that source's result unchanged. Face registration and
 * wallet tokens come from accessSource, while temporary codes, handles and wallet information come
 * from remoteSource. The class keeps no state beyond the two sources and does not enforce any call
 * order.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceAuthenticateResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletInformationData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletTokenData

class WalletRepositoryImpl constructor(
    val remoteSource: WalletRemoteApi,
    val accessSource: WalletApi,
) : WalletRepository {
    @Throws(WalletException::class)
    private suspend fun requestDidBindingFaceRegisterToken(
        isConsent: Boolean,
        faceKey: String,
        originFaceCounter: String,
        reCaptureFace: Boolean,
        useFido: String,
        ownerInfoHash: String? = null
    ): FaceAuthenticateResultData {
        // Arguments are renamed on the way through: useFido becomes authTechType and
        // originFaceCounter becomes originFaceCaptureCount. ownerInfoHash is forwarded as null
        // when it is omitted.
        var data = accessSource.didBindingFaceRegisterToken(
            isAgree = isConsent,
            faceKey = faceKey,
            originFaceCaptureCount = originFaceCounter,
            reCaptureFace = reCaptureFace,
            authTechType = useFido,
            ownerInfoHash = ownerInfoHash
        )

        return data
    }

    @Throws(WalletException::class)
    private suspend fun getWalletTempToken(type: Int): String {
        return remoteSource.getCodeByType(type = type)
    }

    /**
     * This method declares CasServerException instead of WalletException, so Java callers see a
     * different checked exception here.
     */
    @Throws(CasServerException::class)
    private suspend fun getWalletToken(
        code: String,
        csm: String,
        wac: String
    ): WalletTokenData {
        return accessSource.getWalletToken(code = code, csm = csm, wac = wac)
    }

    @Throws(WalletException::class)
    private suspend fun setWalletHandle(code: String): String {
        return remoteSource.setHandle(code = code)
    }

    @Throws(WalletException::class)
    private suspend fun getWalletInformation(walletId: String): WalletInformationData {
        return remoteSource.getInformation(walletId = walletId)
    }
}
