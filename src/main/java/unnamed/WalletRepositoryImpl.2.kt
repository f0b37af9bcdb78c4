/*
 * Each repository call goes straight to one method of provider and returns that method's Result
 * unchanged, with no caching, mapping or error handling. Several repository names differ from the
 * provider calls they reach.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportedWalletInformationData

/**
 * Repository that forwards every request to [provider].
 */
class WalletRepositoryImpl(val provider: WalletDataSource) : WalletRepository {
    override suspend fun getVcListWithStatus(key: String): Result<List<IssuedVcData2>> {
        return provider.fetchVcList(key)
    }

    override suspend fun requestVcDetail(authRawData: String, vcId: String): Result<VcDetailData2> {
        return provider.requestVcDetail(authRawData = authRawData, vcId = vcId)
    }

    /**
     * Arguments are passed by position to verifyPin, so their order must match that method's
     * parameters.
     */
    override suspend fun requestRenewDidDocument(authRawData: String, code: String, errorMessage: String): Result<Boolean> {
        return provider.verifyPin(authRawData, code, errorMessage)
    }

    override suspend fun getSupportedWalletInformation(): Result<SupportedWalletInformationData> {
        return provider.fetchSupportedWallets()
    }

    /**
     * The Int key goes to fetchLocalizedText, and its String result is returned as is.
     */
    override suspend fun getTempToken(key: Int): Result<String> {
        return provider.fetchLocalizedText(key)
    }
}
