/*
 * Adapts the injected auth service to the WalletApi2 interface, with one suspend method per remote
 * request. Each method makes a single service call and returns its outcome as a Result, keeping no
 * state between calls.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceAuthenticateResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.NotifyVcIssuanceResultData
import kotlinx.coroutines.flow.first

// Each request runs as a flow and takes its first response. The response
// body becomes a Result, and any failure along the way is converted with
// toApiError.
class CasAuthRepository(
    private val tokenApi: AuthApiService,
) : WalletApi2 {

    /**
     * Only exceptions thrown inside the block reach toApiError, such as a failed element rethrown
     * by getOrThrow or first throwing on an empty flow; a Result produced by the chain is returned
     * unchanged.
     */
    override suspend fun requestDidBindingFaceRegisterToken(
        forceRefresh: Boolean,
        appId: String,
        txId: String,
        ciVersion: Boolean,
        ci: String,
        initialCiValue: String
    ): Result<FaceAuthenticateResultData> = runCatching {
        apiFlow {
            // Arguments are passed by position in the service's order, which differs from this
            // method's, so keep both aligned when changing either signature.
            tokenApi.requestDidBindingFaceRegisterToken(forceRefresh, appId, txId, ci, initialCiValue, ciVersion)
        }
            .first()
            .getOrThrow()
            .unwrap()
            .map { dto -> dto.toFaceAuthenticateResult() }
    }.fold(
        onSuccess = { value -> value },
        onFailure = { throwable -> Result.failure(toApiError(throwable)) },
    )

    override suspend fun requestNotifyVcIssuanceResult(
        appId: String,
        txId: String,
        vcId: String,
        resultCode: String,
        resultMessage: String,
        isSuccess: Boolean
    ): Result<NotifyVcIssuanceResultData?> = runCatching {
        apiFlow {
            // Here too the service order differs: isSuccess and resultMessage come first.
            tokenApi.requestNotifyVcIssuanceResult(isSuccess, resultMessage, appId, txId, resultCode, vcId)
        }
            .first()
            .getOrThrow()
            .unwrap()
            // The response may carry no payload; that stays null.
            .map { dto -> dto?.toNotifyVcIssuanceResult() }
    }.fold(
        onSuccess = { value -> value },
        onFailure = { throwable -> Result.failure(toApiError(throwable)) },
    )

    override suspend fun requestNotifyDisconnectWallet(
        appId: String
    ): Result<Unit> = runCatching {
        apiFlow {
            // With a Unit payload there is nothing to map, so the unwrapped Result is returned
            // directly.
            tokenApi.requestNotifyDisconnectWallet(appId)
        }
            .first()
            .getOrThrow()
            .unwrap()
    }.fold(
        onSuccess = { value -> value },
        onFailure = { throwable -> Result.failure(toApiError(throwable)) },
    )
}
