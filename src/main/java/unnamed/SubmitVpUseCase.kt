/*
 * Sends a VP message by passing every argument unchanged to VpApi.submitCredentialRequest, so
 * callers can depend on the VpMessageSender interface instead. It writes one log line of input
 * sizes and flags before making the call.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse
import javax.inject.Inject
import kotlin.Result

/**
 * 전달받은 값을 `vpApi`로 전달합니다.
 */
class SubmitVpUseCase @Inject constructor(
    private val vpApi: VpApi,
) : VpMessageSender {
    /**
     * includeCi and includeTelNumber are nullable and are passed through as given, so null reaches
     * the API unchanged.
     */
    override suspend fun sendVpMessage(
        walletTokenHandle: String,
        profile: String,
        selectedCredentials: String,
        includeCi: Boolean?,
        includeTelNumber: Boolean?,
        hostUrl: String,
        transactionCode: String,
        requestId: String,
    ): Result<M400MessageResponse> {
        // Only lengths are logged, so token, profile, credential, host and code values stay out of
        // the log; requestId is not logged at all.
        val walletTokenHandleLength = walletTokenHandle.length
        val profileLength = profile.length
        val selectedCredentialsLength = selectedCredentials.length
        val hostUrlLength = hostUrl.length
        val transactionCodeLength = transactionCode.length
        // A null flag appears in the text as includeCi=null.
        AppLogger.log(
            "[USECASE][RAON] SubmitVpUseCase " +
                "walletTokenHandleLength=$walletTokenHandleLength, " +
                "profileLength=$profileLength, " +
                "selectedCredentialsLength=$selectedCredentialsLength, " +
                "includeCi=$includeCi, " +
                "includeTelNumber=$includeTelNumber, " +
                "hostUrlLength=$hostUrlLength, " +
                "transactionCodeLength=$transactionCodeLength",
        )
        // Callers receive whatever logUseCaseResult returns for the API's Result.
        return vpApi.submitCredentialRequest(
            walletTokenHandle = walletTokenHandle,
            profile = profile,
            selectedCredentials = selectedCredentials,
            includeCi = includeCi,
            includeTelNumber = includeTelNumber,
            hostUrl = hostUrl,
            transactionCode = transactionCode,
            requestId = requestId,
        ).logUseCaseResult(STLbgcz.STLbgdr(65477939, 2102456617, byteArrayOf(), 567314033, false))
    }
}
