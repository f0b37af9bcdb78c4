/*
 * Three suspend methods share one pipeline: each wraps a single API request in a flow, takes its
 * first emission, unwraps it, converts the body to a Result and maps the success value to a
 * repository model.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IssuerServicesStatusData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.LegalGuardianNotificationResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VpSubmitKeyRefreshData
import kotlinx.coroutines.flow.first

// Data repository over the CAS remote API. Each call runs through a flow, the response body is
// converted to a result and mapped to repository data, and any failure is mapped to the
// repository's own exception type.
internal class CasAuthRepository(
    private val walletApi: CasApiService,
) : WalletApi2 {

    /**
     * runCatching produces a Result holding a Result; getOrElse unwraps the outer one. A failure
     * returned by toResult therefore passes through unchanged, while anything thrown, including by
     * getOrThrow, becomes Result.failure(mapException(it)).
     */
    override suspend fun requestLegalGuardianNotification(
        id: String,
        name: String,
        phoneNumber: String,
        residentNumber: String,
        systemAddress: String,
        authToken: String,
    ): Result<LegalGuardianNotificationResultData> = runCatching {
        // first() suspends for one emission and ignores any later ones. An empty flow makes it
        // throw, and getOrElse maps that exception.
        apiResultFlow {
            walletApi.requestLegalGuardianNotification(id, name, phoneNumber, residentNumber, systemAddress, authToken)
        }.first()
            .getOrThrow()
            .toResult()
            .map { it.toLegalGuardianNotificationData() }
    }
        .getOrElse { Result.failure(mapException(it)) }


    override suspend fun requestVpSubmitKeyRefresh(
        id: String,
        name: String,
    ): Result<VpSubmitKeyRefreshData> = runCatching {
        // This uses the same pipeline as above, with only id and name sent to the request.
        apiResultFlow {
            walletApi.requestVpSubmitKeyRefresh(id, name)
        }.first()
            .getOrThrow()
            .toResult()
            .map { it.toVpSubmitKeyRefreshData() }
    }
        .getOrElse { Result.failure(mapException(it)) }


    override suspend fun getIssuerServicesStatus(
        id: String,
        name: String,
        phoneNumber: String,
        residentNumber: String,
    ): Result<IssuerServicesStatusData> = runCatching {
        // This also uses the same pipeline; toIssuerServicesStatusData maps the success value.
        apiResultFlow {
            walletApi.getIssuerServicesStatus(id, name, phoneNumber, residentNumber)
        }.first()
            .getOrThrow()
            .toResult()
            .map { it.toIssuerServicesStatusData() }
    }
        .getOrElse { Result.failure(mapException(it)) }


}
