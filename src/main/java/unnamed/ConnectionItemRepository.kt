/*
 * Adapts a Connection to ItemRepository by running each source call inside runCatching and passing
 * the Result through wrapResult, so callers get failures only as ItemFailure while success values
 * pass unchanged.
 */
package unnamed

import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow

internal class ConnectionItemRepository @Inject constructor(
    private val source: Connection,
) : ItemRepository {

    private fun <T> Result<T>.wrapResult(): Result<T> = this.fold(
        onSuccess = { this },
        onFailure = { failureData ->
            Result.failure(failureData.wrapThrowable())
        },
    )

    /**
     * An existing ItemFailure is kept as is, while any other throwable is replaced by an
     * ItemFailure built from its message alone.
     */
    private fun Throwable.wrapThrowable() = when (this) {
        is ItemFailure -> this
        else -> ItemFailure(
            message = message,
        )
    }

    override suspend fun observeItems(data: String): Result<Flow<Item>> = runCatching {
        source.connect(data)
    }.wrapResult()

    override suspend fun closeSource(): Result<Boolean> = runCatching {
        source.close()
    }.wrapResult()

    override suspend fun isItemValid(data: String): Result<Boolean> = runCatching {
        source.send(data)
    }.wrapResult()
}
