/*
 * Serves stub update-check responses from a shared-preference cache and refreshes them from the
 * remote source through one actor channel. getStubUpdateCheck chooses between the cache and the
 * server. fetchStubUpdateCheckFromServer queues a ResponseRequest whose action fetches and stores
 * the result, then waits on its deferred. Store-support checks are handed to
 * StubStoreSupportChecker along with this repository.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import android.content.Context
import com.samsung.android.ssiframework.sdk.logInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.withContext

internal class StubRepositoryImpl(val remoteDataSource: StubRemoteDataSource, val localDataSource: StubLocalDataStore) : StubRepository {
    /**
     * Because the channel lives in the companion, all instances send to one actor, and UNLIMITED
     * capacity means send does not suspend for lack of buffer space.
     */
    companion object {
        private const val TAG = "StubRepositoryImpl"

        /**
         * An actor that receives RepositoryRequest and handles them one by one.
         */
        private val requestChannel: SendChannel<RepositoryRequest> = CoroutineScope(Dispatchers.IO).let { scope ->
            scope.actor(
                context = scope.coroutineContext,
                capacity = Channel.UNLIMITED,
                block = { serverRequestActor("StubRepositoryImpl") }
            )
        }
    }

    suspend fun fetchStubUpdateCheckFromServer(context: Context, stubKey: String): ResponseGetStubUpdateCheck? {
        logInfo(TAG, "getStubUpdateCheckFromServer. Request to server.")
        val response = CompletableDeferred<ResponseGetStubUpdateCheck?>()
        // This lambda is not run here; it is handed over with the deferred and stores only a
        // non-null response.
        requestChannel.send(ResponseRequest(response) {
            remoteDataSource.getStubUpdateCheck(context, stubKey)?.also { responseGetStubUpdateCheck ->
                logInfo(TAG, "getStubUpdateCheckFromServer. Success to get server response.")
                localDataSource.storeStubUpdateCheck(responseGetStubUpdateCheck)
            }
        })

        // Suspends until whatever processes the request completes the deferred; a null result is
        // logged as a failure and returned.
        return response.await().also { responseGetStubUpdateCheck ->
            logInfo(TAG, "getStubUpdateCheckFromServer. ${responseGetStubUpdateCheck?.let { "Return response." } ?: "Failed to get server response so return null."}")
        }
    }

    /**
     * Example: with a 3,600,000 ms interval and a cache written 1,000,000 ms ago, the cache is
     * returned; if it was written 4,000,000 ms ago, waitForServer decides.
     */
    override suspend fun getStubUpdateCheck(context: Context, waitForServer: Boolean, stubKey: String): ResponseGetStubUpdateCheck? {
        return withContext(Dispatchers.IO) {
            localDataSource.sharedPreference.getResponseGetStubUpdateCheck()?.let { responseGetStubUpdateCheck ->
                if (System.currentTimeMillis() - localDataSource.sharedPreference.getLastTimeToGetStubUpdateCheck() < CacheCoolingTime.routineIntervalMillis(localDataSource.sharedPreference)) {
                    logInfo(TAG, "getStubUpdateCheck. Return cached response.")
                    responseGetStubUpdateCheck
                } else {
                    logInfo(TAG, "getStubUpdateCheck. Cooling time of cached response has been reached.")
                    when {
                        waitForServer.not() -> {
                            logInfo(TAG, "getStubUpdateCheck. Request to server as non-blocking.")
                            // The this@StubRepositoryImpl qualifier is needed because inside
                            // withContext this is the CoroutineScope; the refresh is queued
                            // without waiting, and the stale cache is returned.
                            requestChannel.send(SuspendActionWrapper(StubUpdateCheckFetch(this@StubRepositoryImpl, context, stubKey)::fetch))
                            logInfo(TAG, "getStubUpdateCheck. Return cached response.")
                            responseGetStubUpdateCheck
                        }

                        else -> {
                            logInfo(TAG, "getStubUpdateCheck. CA can wait for getting server response.")
                            // A failed server fetch falls back to the expired cached response.
                            fetchStubUpdateCheckFromServer(context, stubKey) ?: responseGetStubUpdateCheck
                        }
                    }
                }
            } ?: run {
                logInfo(TAG, "getStubUpdateCheck. Cached response not exists.")
                // With no cache, the server is awaited even when waitForServer is false.
                fetchStubUpdateCheckFromServer(context, stubKey)
            }
        }
    }

    /**
     * The checker takes stubKey before waitForServer, the reverse of this method's order.
     */
    override suspend fun checkStoreSupported(context: Context, waitForServer: Boolean, stubKey: String): Boolean {
        return StubStoreSupportChecker.checkStoreSupported(context, this, stubKey, waitForServer)
    }
}
