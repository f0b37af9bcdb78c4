/*
 * Validates a token through the loader and fails the shared deferred with UnitException only when
 * validation fails with one specific message. A successful result returns at once, and any other
 * failure is logged and returns, so in both cases the deferred is left for other code to complete.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class AuthCollectJobCollector(
    private val identityItemLoader: IdentityItemLoader,
    private val deferred: CompletableDeferred<Boolean>
) {
    suspend fun invoke(scope: CoroutineScope) {
        val authResult = identityItemLoader.validateToken(
            StringDecoder.decodeStringH(-337047982, 634740670, -1662041559, byteArrayOf(), 1700543136, false)
        )
        val error = authResult.exceptionOrNull() ?: return

        // Only a failure with the expected message waits on the idle flow and then fails the deferred.
        if (error.message != StringDecoder.decodeStringTwoKeys(-1342092835, -583806490, byteArrayOf(), false)) {
            Logger2.Instance.warnErrorFormatted(error, StringDecoder.decodeStringH(1721710630, 156769753, 1395763676, byteArrayOf(), 551424374, false))
            return
        }

        // collect() suspends until this flow completes, so the deferred is failed only after that;
        // if the flow never completes, it is never failed here.
        identityItemLoader.observeVcFlow(BioAuthenticateAction.Idle).collect()

        deferred.completeExceptionally(UnitException())
    }
}
