/*
 * Implements CredentialsRepository by forwarding available-credential requests for a wallet token
 * handle and profile to VpApi, logging first and passing the result through logUseCaseResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import javax.inject.Inject

class RequestAvailableCredentialsUseCase @Inject constructor(
    private val vpApi: VpApi,
) : CredentialsRepository {

    override suspend fun getAvailableCredentials(walletTokenHandle: String, profile: String): Result<AvailableCredentials> {
        // Only the lengths are logged, so the handle and profile values themselves never reach the
        // log line.
        AppLogger.log(
            "[USECASE][RAON] RequestAvailableCredentialsUseCase " +
                "walletTokenHandleLength=" + walletTokenHandle.length + ", " +
                "profileLength=" + profile.length,
        )
        // Failures from VpApi are not caught here; the Result is returned as logUseCaseResult
        // yields it.
        return vpApi.requestAvailableCredentials(walletTokenHandle, profile).logUseCaseResult(StringDecoder.decodeStringF(1030280743, byteArrayOf(), -1795188255, false))
    }
}
