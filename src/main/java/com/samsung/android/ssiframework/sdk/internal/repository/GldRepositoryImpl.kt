/*
 * Implements GldRepository by running lookups on the IO dispatcher and routing server fetches
 * through one request channel shared by every instance. getGldFromServer wraps fetchGldFromRemote
 * in a ResponseRequest paired with a CompletableDeferred. It sends the request to the companion
 * actor and suspends until the deferred is completed, then logs whether a value came back.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import android.util.Log
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.config.SsiServerLevel
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.withContext

internal class GldRepositoryImpl(
    internal val gldRemoteDataSource: GldRemoteDataSource,
    internal val gldLocalDataSource: GldLocalDataSource,
) : GldRepository {

    override suspend fun getGld(canWaitForCheckingServer: Boolean): ResponseGld? {
        return withContext(Dispatchers.IO) { getGldCoroutine(canWaitForCheckingServer) }
    }

    override suspend fun getAppVersionUrl(level: SsiServerLevel): String? {
        return ServerAppVersionLookup.getAppVersion(this, level)
    }

    internal suspend fun getGldFromServer(): ResponseGld? {
        Log.i("SSIFramework_SDK", LogMessageFormatter.format(TAG, "getGldFromServer. Request to server."))

        // Despite its name this is a one-shot deferred, not a channel; await suspends until the
        // request's handler completes it and stays suspended if it never does.
        val responseChannel = CompletableDeferred<ResponseGld?>()
        val request = ResponseRequest(responseChannel) { fetchGldFromRemote() }
        serverRequestChannel.send(request)
        val gld = responseChannel.await()

        val logMessage =
            "getGldFromServer. " + (if (gld != null) "Return response." else "Failed to get server response so return null.")
        InfoLogger.logInfo(
            logMessage,
            "message",
            TAG,
            logMessage,
            "SSIFramework_SDK"
        )

        return gld
    }

    companion object {
        private const val TAG = "GldRepositoryImpl"

        /**
         * Channel for requests that fetch the GLD from the server
         */
        internal val serverRequestChannel: SendChannel<RepositoryRequest> = CoroutineScope(Dispatchers.IO).let { scope ->
            scope.actor(
                context = scope.coroutineContext,
                block = { serverRequestActor(TAG) },
                capacity = Channel.UNLIMITED
            )
        }
    }
}
