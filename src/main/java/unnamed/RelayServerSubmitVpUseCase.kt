/*
 * Submits a VP through the relay server API and passes the outcome through logUseCaseResult.
 * Before the call it logs only the lengths of the string arguments and the two include flags,
 * never the string values.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse
import javax.inject.Inject

/**
 * 파라미터 길이를 로그로 남긴 뒤 릴레이 서버로 VP 제출을 요청
 */
class RelayServerSubmitVpUseCase @Inject constructor(
    private val relayApi: RelayServerApi
) : SubmitVpPort {
    /**
     * The nullable include flags are passed to relayApi.submitVp unchanged, and a null flag
     * appears in the log as "null".
     */
    override suspend fun invoke(
        walletToken: String,
        profile: String,
        selectedCredentials: String,
        includeCI: Boolean?,
        includeTelNumber : Boolean?,
        serviceToken: String
    ): Result<M400MessageResponse> {
        // The length of serviceToken is logged under the transactionCodeLength label.
        RelayLog.log(
            "[USECASE][RAON] SendRelayServerSubmitVpUseCase" +
                    " walletTokenHandleLength=" + walletToken.length +
                    ", profileLength=" + profile.length +
                    ", selectedCredentialsLength=" + selectedCredentials.length +
                    ", includeCi=" + includeCI +
                    ", includeTelNumber=" + includeTelNumber +
                    ", transactionCodeLength=" + serviceToken.length
        )
        // The caller receives whatever logUseCaseResult returns for the submitVp result, tagged
        // with a StringCipher.decode string.
        return logUseCaseResult(
            relayApi.submitVp(walletToken, profile, selectedCredentials, includeCI, includeTelNumber,serviceToken),
            StringCipher.decode(-68481062, -725791376, -536193668, byteArrayOf(), false)
        )
    }
}
