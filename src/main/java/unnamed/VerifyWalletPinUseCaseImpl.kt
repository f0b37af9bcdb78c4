/*
 * Checks a wallet PIN by passing the password and optional token handle to the repository, then
 * returns whatever logUseCaseResult yields for that result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthenticatePinResult
import javax.inject.Inject
import kotlin.Result

class VerifyWalletPinUseCaseImpl @Inject constructor(
    private val repository: PinRepository
) : PinAuthenticator {
    override suspend fun invoke(
        password: String,
        walletTokenHandle: String?
    ): Result<AuthenticatePinResult> {
        // Only the lengths reach the debug log, and a null handle is logged as length zero.
        AppLogger.debug("[USECASE][RAON] VerifyWalletPinUseCase passwordLength=" + password.length + ", walletTokenHandleLength=" + (walletTokenHandle?.length ?: 0))
        val result = repository.verifyPin(password, walletTokenHandle)
        return result.logUseCaseResult(StringDecoder.decode(-1138547602, byteArrayOf(), 940440231, false))
    }
}
