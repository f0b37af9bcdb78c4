/*
 * Awaits a token refresh by calling the injected TokenRefresher, logging a message before the call
 * and logging the returned result.
 */
package unnamed

import javax.inject.Inject

internal class TokenAwaiterImpl @Inject constructor(
    private val queue: TokenRefresher,
) : TokenAwaiter {
    override suspend fun awaitResult(): Result<Boolean> {
        AppLogger.log(STLbgcz.STLbgdo(1250048362, -1088134557, byteArrayOf(), false))

        return queue.refresh()
            .logUseCaseResult(STLbgcz.STLbgdo(-1861088131, -1811553144, byteArrayOf(), false))
    }
}
