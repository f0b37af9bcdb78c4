/*
 * Passes a VC issuance outcome straight to MobileIdService and logs both the call and its Result.
 * Before delegating, it records a log line that holds lengths rather than contents for the
 * identifiers and message.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.NotifyVcIssuanceResult
import javax.inject.Inject

/**
 * [VcIssuanceNotifier] 구현체.
 *
 * VC 발급 결과 통보 UseCase.
 */
internal class VcIssuanceNotifierImpl @Inject constructor(
    private val service: MobileIdService
) : VcIssuanceNotifier {
    override suspend fun notifyVcIssuance(
        transactionId: String,
        deviceId: String,
        vcTypeCode: String,
        vcId: String?,
        processTime: String?,
        isSuccess: Boolean,
        isVcBinding: Boolean,
        resultCode: String?,
        resultMessage: String?
    ): Result<NotifyVcIssuanceResult> {
        // Only vcTypeCode, resultCode and the two flags are logged as values; the others appear as
        // lengths, and null optionals count as length 0. The entry labelled walletIdLength carries
        // deviceId's length.
        UseCaseLogger.log("[USECASE][RAON] RequestNotifyVcIssuanceResultUseCase transactionIdLength=${transactionId.length}, walletIdLength=${deviceId.length}, vcTypeCode=$vcTypeCode, vcIdLength=${vcId.orEmpty().length}, processTimeLength=${processTime.orEmpty().length}, isSuccess=$isSuccess, isVcBinding=$isVcBinding, resultCode=$resultCode, resultMessageLength=${resultMessage.orEmpty().length}")
        // Every argument is forwarded unchanged, nulls included, and the service's Result is
        // returned after logUseCaseResult runs on it with an encoded tag.
        return service.notifyVcIssuance(
            transactionId = transactionId,
            deviceId = deviceId,
            vcTypeCode = vcTypeCode,
            vcId = vcId,
            processTime = processTime,
            isSuccess = isSuccess,
            isVcBinding = isVcBinding,
            resultCode = resultCode,
            resultMessage = resultMessage
        ).logUseCaseResult(tag = STLbgcz.STLbgdr(-2048821568, 2055869653, byteArrayOf(), -757915543, false))
    }
}
