/*
 * Refreshes the device session through AuthRepository and then reconciles local state. On success
 * the nonce access token is kept, and a reported login triggers a local-only logout; otherwise
 * only the secure keypad public key is cleared. A failure is rewrapped with the same error, and no
 * local cleanup runs.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.error.DeviceAuthExchangeError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NonceAccessToken
import com.dalridex.oqf.core.domain.model.RefreshDeviceSessionResult
import com.dalridex.oqf.core.domain.repository.AuthRepository
import javax.inject.Inject

class RefreshDeviceSessionStateUseCase @Inject constructor(
    private val repository: AuthRepository,
    private val clearSecureKeypadPublicKeyUseCase: ClearSecureKeypadPublicKeyUseCase,
    private val isLoginUseCase: IsLoginUseCase,
    private val requestLogoutUseCase: RequestLogoutUseCase,
) {
    suspend operator fun invoke(): DomainResult<RefreshDeviceSessionResult, DeviceAuthExchangeError> {
        return when (val result = repository.refreshDeviceSessionState()) {
            is DomainResult.Success -> {
                val token: NonceAccessToken = result.data
                // Read only after the refresh succeeds, and reused below as isLogoutCompleted, so
                // both branches and the result agree on one value.
                val loggedInWithoutSession = isLoginUseCase()
                if (loggedInWithoutSession) {
                    // Passes deleteLocalSessionOnly as true, and RequestLogoutUseCase also clears
                    // the chatbot session and the keypad key itself.
                    requestLogoutUseCase(true)
                } else {
                    clearSecureKeypadPublicKeyUseCase()
                }

                // isLogoutCompleted shows whether the local logout ran; the logout's own result is
                // ignored.
                DomainResult.Success(
                    RefreshDeviceSessionResult(
                        nonceAccessToken = token,
                        isLogoutCompleted = loggedInWithoutSession,
                    )
                )
            }

            is DomainResult.Failure -> DomainResult.Failure(result.error)
        }
    }
}
