/*
 * Passes delegate details for app authentication straight to the injected DeviceRegistrar and
 * hands its Result on through logUseCaseResult. No state is kept between calls.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SaveAppAuthDelegateInfoResult
import javax.inject.Inject

/**
 * Save app-auth delegate info use case implementation.
 */
class SaveAppAuthDelegateInfoUseCaseImpl @Inject constructor(
    private val repository: DeviceRegistrar
) : AppAuthDelegateSaver {

    override suspend fun saveAppAuthDelegateInfo(
        authToken: String,
        transactionId: String,
        agentNameBase64: String,
        email: String,
        custodyCount: String
    ): Result<SaveAppAuthDelegateInfoResult> {
        // Only the length of each argument is logged, so the token, email and other values never
        // reach the log.
        AppLogger.d("[USECASE][RAON] SaveAppAuthDelegateInfoUseCase authTokenHandleLength=${authToken.length}, transactionIdLength=${transactionId.length}, agentNameBase64Length=${agentNameBase64.length}, emailLength=${email.length}, custodyCountLength=${custodyCount.length}")
        val result = repository.saveAppAuthDelegateInfo(
            authToken = authToken,
            transactionId = transactionId,
            agentNameBase64 = agentNameBase64,
            email = email,
            custodyCount = custodyCount
        )
        // The caller gets whatever logUseCaseResult yields for the repository Result and the value
        // from STLbgcz.STLbgdr.
        return result.logUseCaseResult(
            STLbgcz.STLbgdr(-1009994417, 1265912249, byteArrayOf(), -1727433321, false)
        )
    }
}
