/*
 * Passes a channel ID, request headers and message request through to the repository's send call,
 * returning its result unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.victory.data.remote.model.SendMessageRequest
import javax.inject.Inject

class SendMessageUseCase @Inject constructor(
    private val victoryRepository: VictoryRepository,
) {
    /**
     * As an operator invoke, callers can write useCase(...); success yields a String and failure
     * yields a NetworkError.
     */
    suspend operator fun invoke(
        channelId: String,
        headers: Map<String, String>,
        request: SendMessageRequest,
    ): DomainResult<String, NetworkError> = victoryRepository.sendMessage(
        channelId = channelId,
        headers = headers,
        request = request,
    )
}
