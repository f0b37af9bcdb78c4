/*
 * Routes a biometric authentication request to a result flow. Fingerprint requests use the
 * repository's flow, face requests fail with an unsupported error, idle requests emit an idle
 * success, and any other action fails. Whichever flow is chosen passes through the use-case flow
 * logger before it is returned.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class AuthenticateFingerPrintUseCase @Inject constructor(
    private val repository: AuthRepository,
) : AuthenticateUseCase {

    override suspend fun fetchWalletFlow(action: BioAuthenticateAction): Flow<Result<BioAuthenticateResult>> {
        UseCaseLoggerHolder.debug("[USECASE][RAON] AuthenticateFingerPrintUseCase request=$action")
        return when {
            // The checks run top to bottom, so an action that matches several checkers takes the
            // first matching branch, and fingerprint is tested first.
            BioAuthenticateChecker.isFingerprintAuth(action) -> repository.fingerprintAuthFlow()
            BioAuthenticateChecker.isFaceAuth(action) -> flowOf(
                Result.failure(IllegalStateException("$action is not supported")),
            )
            BioAuthenticateChecker.isIdleAuth(action) -> flowOf(
                Result.success(BioAuthenticateResult.BioAuthenticateIdle),
            )
            else -> flowOf(Result.failure(IllegalStateException(action.toString())))
        }.logUseCaseFlow(StringDecoder.decodeKeyBytesTwoKeys(553284170, byteArrayOf(), 719695508, -29534224, false))
    }
}
