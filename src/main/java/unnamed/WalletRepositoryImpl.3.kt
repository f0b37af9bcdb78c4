/*
 * Lets callers depend on WalletRepository while the WalletDataSource given at construction does
 * all the work; nothing here adds state, caching or retries, so success or failure reaches the
 * caller as the data source's own Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceTempTokenData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.QrAuthenticateResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportVcTypeData

/**
 * Repository that forwards each request to [delegate] and returns its result unchanged.
 */
class WalletRepositoryImpl(
    val delegate: WalletDataSource
) : WalletRepository {

    override suspend fun getSupportVcTypes(orgCode: String): Result<List<SupportVcTypeData>> {
        return this.delegate.getSupportVcTypes(orgCode)
    }

    override suspend fun requestAuthenticateIssuanceQr(
        qrContent: String,
        supportVcJsonString: String,
        deviceIdentifier: String,
        authMethod: String
    ): Result<QrAuthenticateResultData> {
        // All four parameters are Strings, so swapping their order here would still compile but
        // would send the wrong values.
        return this.delegate.requestAuthenticateIssuanceQr(qrContent, supportVcJsonString, deviceIdentifier, authMethod)
    }

    override suspend fun getFaceRegisterTempToken(
        orgKey: String,
        deviceId: String,
        forceRefresh: Boolean
    ): Result<FaceTempTokenData> {
        // Any refresh decision driven by forceRefresh belongs to the data source.
        return this.delegate.getFaceRegisterTempToken(orgKey, deviceId, forceRefresh)
    }

    override suspend fun authenticateFingerPrintCancel(): Result<Unit> {
        // The Result<Unit> only tells whether the cancel succeeded.
        return this.delegate.authenticateFingerPrintCancel()
    }
}
