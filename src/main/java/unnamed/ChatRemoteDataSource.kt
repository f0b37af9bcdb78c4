/*
 * Wraps chat calls to the remote API so that any exception becomes a failed Result instead of
 * propagating. Each method logs a debug line, then passes its arguments to the API unchanged.
 */
package unnamed

import com.dalridex.oqf.victory.data.remote.api.VictoryApi
import com.dalridex.oqf.victory.data.remote.model.SendMessageRequest
import javax.inject.Inject
import timber.log.Timber

/**
 * 채팅 Remote DataSource.
 * 채팅 API 만 담당한다.
 */
class ChatRemoteDataSource @Inject constructor(
    private val api: VictoryApi,
) {
    /**
     * runCatching also catches coroutine cancellation, so a cancelled send returns as a failure.
     */
    suspend fun sendMessage(
        bearerToken: String,
        userId: Map<String, String>,
        body: SendMessageRequest,
    ): kotlin.Result<String> = runCatching {
        Timber.d(STLbgcz.STLbgdx(455105711, -1041493287, 435330061, 1480127812, byteArrayOf(), false))
        api.sendMessage(bearerToken, userId, body)
    }

    /**
     * The API's String reply becomes a success result.
     */
    suspend fun getMyChatList(
        bearerToken: String,
        userId: Map<String, String>,
    ): kotlin.Result<String> = runCatching {
        Timber.d(STLbgcz.STLbgdx(-1343713008, -1735640695, -1168987144, -1761470323, byteArrayOf(), false))
        api.getMyChatList(bearerToken, userId)
    }
}
