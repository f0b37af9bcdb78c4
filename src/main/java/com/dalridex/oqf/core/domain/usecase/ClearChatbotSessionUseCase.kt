/*
 * Declares a synchronous contract for clearing the chatbot session that returns no result.
 */
package com.dalridex.oqf.core.domain.usecase

interface ClearChatbotSessionUseCase {
    operator fun invoke()
}
