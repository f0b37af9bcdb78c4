/*
 * Turns the remote chat calls into DomainResult values for the domain layer. Both methods pass
 * their arguments unchanged to the injected ChatRemoteDataSource and fold the returned result. On
 * success, the raw response string is logged through Timber and wrapped in Success. On failure,
 * the throwable goes through the private toNetworkError mapper and is wrapped in Failure. The
 * class holds no state besides the remote source.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.victory.data.remote.model.SendMessageRequest
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class ChatRepositoryImpl @Inject constructor(
    private val remote: ChatRemoteDataSource,
) : ChatRepository {

    /**
     * The request body and the headers map reach the remote source as given, so any auth headers
     * must already be in the map.
     */
    override suspend fun sendMessage(
        chatId: String,
        headers: Map<String, String>,
        request: SendMessageRequest,
    ): DomainResult<String, NetworkError> = remote.sendMessage(
        chatId = chatId,
        headers = headers,
        request = request,
    ).fold(
        onSuccess = { response ->
            Timber.d("sendMessage >>> response:$response")

            DomainResult.Success(response)
        },
        onFailure = { DomainResult.Failure(it.toNetworkError()) },
    )

    override suspend fun getMyChatList(
        chatId: String,
        headers: Map<String, String>,
    ): DomainResult<String, NetworkError> = remote.getMyChatList(chatId = chatId, headers = headers).fold(
        onSuccess = { response ->
            Timber.d("getMyChatList >>> response:$response")

            DomainResult.Success(response)
        },
        onFailure = { DomainResult.Failure(it.toNetworkError()) },
    )

    /**
     * 모든 Throwable → [NetworkError] 매핑.
     *
     * - 네트워크 I/O 레벨 실패(DNS / 타임아웃 / 연결 끊김) → [NetworkError.Connection]
     * - HTTP 응답은 받았으나 비정상 상태(Retrofit `HttpException` → 4xx/5xx) → [NetworkError.Http]
     * - 그 외 예외 → [NetworkError.Unknown]
     */
    private fun Throwable.toNetworkError(): NetworkError = when (this) {
        is IOException -> NetworkError.Connection(cause = this)
        is HttpException -> {
            val statusCode: Int = code()
            // Prefers the throwable's localized message and falls back to Retrofit's message(),
            // which gives the HTTP status message of the response.
            val message: String? = localizedMessage ?: message()

            // This message goes to standard output as well as into the Http error, not through
            // Timber.
            println(message)

            NetworkError.Http(
                statusCode = statusCode,
                message = message,
            )
        }
        else -> NetworkError.Unknown(
            message = localizedMessage ?: STLbgcz.STLbgdu(-1459327914, byteArrayOf(), 1284098268, 286290818, -557275073, false),
            cause = this,
        )
    }
}
