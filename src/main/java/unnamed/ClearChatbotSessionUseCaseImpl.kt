/*
 * Implements the chatbot-session clearing use case; each invoke only calls the injected session
 * store's clearListeners.
 */
package unnamed

import com.dalridex.oqf.core.domain.usecase.ClearChatbotSessionUseCase
import javax.inject.Inject

class ClearChatbotSessionUseCaseImpl @Inject constructor(
    private val sessionStore: SessionStore,
) : ClearChatbotSessionUseCase {

    override fun invoke() {
        sessionStore.clearListeners()
    }
}
