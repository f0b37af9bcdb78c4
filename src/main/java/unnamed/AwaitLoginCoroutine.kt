/*
 * Awaits a login result for a route while keeping at most one stored login Deferred on the
 * navigation host. It reads the host's stored job and drops it if the dispatch check on it fails.
 * If no job is left, it dispatches a LoginJobCoroutine with the caller's scope and stores the
 * resulting Deferred on the host. Each caller then registers a handler that clears the stored job,
 * and suspends in await.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class AwaitLoginCoroutine(
    private val navHost: DefaultNavHost,
    private val route: String
) : suspend (CoroutineScope) -> OperationResult2 {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): OperationResult2 {
        var deferred = DefaultNavHost.getLoginJob(navHost)
        if (deferred != null) {
            StringDecoder.decodeMode(-1576966322, 1236340951, byteArrayOf(26), -2108661478, 910621401, false).toInt()
            if (!(CodeDispatcher.dispatchByCode(
                    deferred,
                    CodeDispatcher.decodedIntConst135,
                    arrayOfNulls<Any>(if (StringDecoder.decodeMode(-1576966322, 1236340951, byteArrayOf(26), -2108661478, 910621401, false).toInt() > 1) 1 else 0)
                ) as Boolean)
            ) {
                // A stored job that fails the check is discarded, so the branch below starts a new
                // one instead of awaiting it.
                deferred = null
            }
        }
        if (deferred == null) {
            // Start a new login job in the given scope and remember it
            val loginJob = LoginJobCoroutine(navHost, route)
            val mask = if (StringDecoder.decodeLimit(byteArrayOf(-28), 765653329, 1642874739, -1359301765, 937469246, false).toInt() > 4) 4 else 3
            val args = arrayOfNulls<Any>(6)
            args[if (StringDecoder.decodeMode(-1576966322, 1236340951, byteArrayOf(26), -2108661478, 910621401, false).toInt() > 1) 1 else 0] = scope
            args[if (StringDecoder.decodeIndex(-1048783866, -1306807294, 3499812, byteArrayOf(-71), false).toInt() > 0) 1 else 0] = null
            args[if (StringDecoder.decodeIndex(1072289632, 2135109003, -507759188, byteArrayOf(17), false).toInt() > 3) 3 else 2] = null
            args[if (StringDecoder.decodeLimit(byteArrayOf(-28), 765653329, 1642874739, -1359301765, 937469246, false).toInt() > 2) 3 else 2] = loginJob
            args[4] = mask
            args[5] = null
            deferred = CodeDispatcher.dispatchByCode(null, CodeDispatcher.asyncCode, args) as Deferred<OperationResult2>
            // Storing the Deferred lets later calls find and reuse it until the completion handler
            // clears it.
            DefaultNavHost.setLoginJob(navHost, deferred)
        }
        deferred.invokeOnCompletion { throwable -> onInvokeOnCompletion(navHost, throwable) }
        // await returns the job's result, or rethrows its failure or cancellation to this caller.
        return deferred.await()
    }

    // Clears the stored login job once it completes
    private fun onInvokeOnCompletion(
        navHost: DefaultNavHost,
        throwable: Throwable?
    ) {
        // The throwable is ignored, so success, failure and cancellation all empty the slot, and a
        // later call starts a new job.
        DefaultNavHost.setLoginJob(navHost, null)
    }
}
