/*
 * Declares suspending calls that send or fetch a message at a caller-given URL with
 * caller-supplied headers, each returning a response string or a NetworkError inside a
 * DomainResult.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.victory.data.remote.model.SendMessageRequest

interface VictoryMessageService {
    suspend fun sendMessage(url: String, headers: Map<String, String>, request: SendMessageRequest): DomainResult<String, NetworkError>
    suspend fun fetchMessage(url: String, headers: Map<String, String>): DomainResult<String, NetworkError>
}
