/*
 * Implements the repository by delegating each call to WebSocketClient2 inside runCatching.
 * Whatever the client throws is rethrown from recoverCatching as a ServiceException, so every
 * failed Result holds that type.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CredentialRepository2 @Inject constructor(
    private val webSocketClient: WebSocketClient2,
) : CredentialRepository {

    override suspend fun fetchItems(message: String): Result<Flow<Outcome>> = runCatching {
        webSocketClient.connect(message)
    }.recoverCatching { throwable ->
        throw throwable.toServiceException()
    }

    override suspend fun close() = runCatching {
        webSocketClient.close()
    }.recoverCatching { throwable ->
        throw throwable.toServiceException()
    }

    override suspend fun validate(message: String): Result<Boolean> = runCatching {
        webSocketClient.send(message)
    }.recoverCatching { throwable ->
        throw throwable.toServiceException()
    }

    /**
     * An existing ServiceException passes through unchanged. Any other throwable becomes a new
     * ServiceException that keeps only its message, which may be null.
     */
    private fun Throwable.toServiceException(): ServiceException =
        this as? ServiceException ?: ServiceException(
            msg = message,
        )
}
