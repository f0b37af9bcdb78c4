/*
 * Collapses concurrent token requests with the same purpose and nonce into one call. The first
 * caller registers a deferred under the mutex and issues the token, and later callers with that
 * key await it. The owner completes the deferred with the token or the failure, then unregisters
 * it so the next call starts a new request.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Joins or starts a single in-flight wallet token request per purpose and nonce, and stores the
// token when the purpose keeps it. Failures are mapped before they are returned.
class AuthTokenManager(
    private val localDataSource: LocalDataSource
) : MobileIdAuthApi {
    private val inFlightRequests = mutableMapOf<String, CompletableDeferred<String>>()
    private val mutex = Mutex()

    override suspend fun getWalletToken(purpose: WalletPurpose, nonce: String?): Result<String> = runCatching {
        // A null nonce becomes a fixed fallback, so all calls without a nonce for one purpose
        // share a key.
        val key = "${purpose.purpose}:${nonce ?: STLbgcz.STLbgdv(93916512, -1625458333, byteArrayOf(), 286201065, -323027476, false)}"
        val deferred: CompletableDeferred<String>
        val owner: Boolean

        mutex.withLock {
            val existing = inFlightRequests[key]
            if (existing != null) {
                deferred = existing
                owner = false
            } else {
                deferred = CompletableDeferred()
                inFlightRequests[key] = deferred
                owner = true
            }
        }

        if (!owner) {
            AppLogger.log(
                "[USECASE][RAON] GetWalletTokenUseCase join in-flight request. purpose=${purpose.name}(${purpose.purpose})"
            )
            // A joiner gets the owner's exception here, and the fold maps it as well.
            deferred.await()
        } else {
            try {
                val result = issueWalletToken(purpose)
                if (purpose.isTokenKept) {
                    // A failed store throws, so joiners see a failure even though a token was
                    // issued.
                    localDataSource.storeWalletTokenHandle(result).getOrThrow()
                }
                deferred.complete(result)
                result
            } catch (t: Throwable) {
                deferred.completeExceptionally(t)
                throw t
            } finally {
                mutex.withLock {
                    // The identity check removes only this call's own deferred, never one
                    // registered later under the same key.
                    if (inFlightRequests[key] === deferred) {
                        inFlightRequests.remove(key)
                    }
                }
            }
        }
    }.fold(
        onSuccess = { Result.success(it) },
        onFailure = { Result.failure(ErrorMapper.map(it)) }
    )
}
