/*
 * Starts one async job per BerryInfo in the given scope and suspends until all finish, returning
 * their Boolean results in the same order as infos.
 */
package unnamed

import com.bradezo.pinsign25.android.BerryInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

private suspend fun RevokeAllResultsLambda(
    scope: CoroutineScope,
    infos: Array<BerryInfo>,
    manager: PinSign25Manager,
    transactionId: Map<String, String>
): List<Boolean> {
    val deferreds: MutableList<Deferred<Boolean>> = ArrayList(infos.size)
    for (info in infos) {
        deferreds.add(scope.async { unnamed.RevokeAndRemoveResultsCoroutine(info, transactionId) })
    }
    // awaitAll resumes with the first failure if any job throws, rather than returning partial
    // results.
    return deferreds.awaitAll()
}
