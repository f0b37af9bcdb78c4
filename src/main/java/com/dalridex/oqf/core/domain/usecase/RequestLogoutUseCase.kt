/*
 * Logs out through LogoutRepository, then clears the chatbot session and the secure keypad public
 * key, and returns the logout result unchanged.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.repository.LogoutRepository
import javax.inject.Inject

class RequestLogoutUseCase @Inject constructor(
    private val repository: LogoutRepository,
    private val clearChatbotSessionUseCase: ClearChatbotSessionUseCase,
    private val clearSecureKeypadPublicKeyUseCase: ClearSecureKeypadPublicKeyUseCase,
) {
    suspend operator fun invoke(deleteLocalSessionOnly: Boolean = false): DomainResult<Unit, NetworkError> {
        val result = repository.logout(deleteLocalSessionOnly = deleteLocalSessionOnly)
        // Runs even when the logout returns Failure, so local cleanup happens whether or not the
        // request succeeded.
        clearChatbotSessionUseCase()
        clearSecureKeypadPublicKeyUseCase()
        return result
    }
}
