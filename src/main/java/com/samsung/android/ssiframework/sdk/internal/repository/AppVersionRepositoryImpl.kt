/*
 * Supplies the supported-devices-and-versions response by combining a local cache with a remote
 * source, and passes support checks to SupportedVersionChecker with itself as the repository.
 * Callers that cannot wait get the cached response at once, and a stale cache also starts a
 * background fetch in a new IO scope; otherwise the call suspends on a server fetch. Every server
 * fetch, from any instance, is sent as a request to one shared actor channel and awaited through a
 * CompletableDeferred. A non-null result is written to the local source.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import android.content.Context
import android.util.Log
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.data.CheckSupportedAndUpdate
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

internal class AppVersionRepositoryImpl(private val appVersionRemoteDataSource: AppVersionDataSource, private val appVersionLocalDataSource: AppVersionLocalDataSource)
    : AppVersionRepository {
    internal val remoteDataSource get() = appVersionRemoteDataSource
    internal val localDataSource get() = appVersionLocalDataSource

    override suspend fun checkSupportedAndUpdate(
        context: Context?,
        deviceSalesCode: String?,
        releasePartsOfDeviceVersion: String?,
        canWaitForCheckingServer: Boolean,
        needToCheckApiLevelCompatibility: Boolean,
        targetApiLevel: Int
    ): CheckSupportedAndUpdate {
        // The !! operators make context, deviceSalesCode and releasePartsOfDeviceVersion required:
        // a null in any of them throws NullPointerException before the checker runs.
        return SupportedVersionChecker.checkSupportedAndUpdate(
            this,
            context!!,
            deviceSalesCode!!,
            releasePartsOfDeviceVersion!!,
            canWaitForCheckingServer,
            needToCheckApiLevelCompatibility,
            targetApiLevel
        )
    }

    override fun checkSupportedAndUpdateForNonSuspendApi(
        context: Context?,
        deviceSalesCode: String?,
        releasePartsOfDeviceVersion: String?,
        needToCheckApiLevelCompatibility: Boolean,
        targetApiLevel: Int
    ): CheckSupportedAndUpdate {
        return SupportedVersionChecker.checkSupportedAndUpdateForNonSuspendApi(
            this,
            context!!,
            deviceSalesCode!!,
            releasePartsOfDeviceVersion!!,
            needToCheckApiLevelCompatibility,
            targetApiLevel
        )
    }

    override suspend fun getSupportedDevicesAndVersions(canWaitForCheckingServer: Boolean): ResponseGetSupportedDevicesAndVersions? {
        return withContext(Dispatchers.IO) {
            // The cached branch is taken only when the caller cannot wait and a cached response
            // exists. If canWaitForCheckingServer is true, or the cache is empty, the call falls
            // through to the suspending server fetch.
            return@withContext if (!canWaitForCheckingServer && appVersionLocalDataSource.getSupportedDevicesAndVersions() != null) {
                if (!appVersionLocalDataSource.isStoredSupportedDevicesAndVersionsValid()) {
                    // A stale cache starts a fetch in a new scope that is not a child of the
                    // caller. This method does not wait for it, and a failure there is only logged
                    // by the handler instead of reaching the caller.
                    if (CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                            InfoLogger.logInfo("The exception was handled by the newly created global scope inside the actor.", "message", "AppVersionRepositoryImpl", "The exception was handled by the newly created global scope inside the actor.", "SSIFramework_SDK")
                            val stackTraceString = Log.getStackTraceString(throwable)
                            InfoLogger.logInfo("The exceptionHandler caught an exception: $stackTraceString", "message", "AppVersionRepositoryImpl", "The exceptionHandler caught an exception: $stackTraceString", "SSIFramework_SDK")
                        }).launch {
                            getSupportedDevicesAndVersionsFromServer()
                        }.isActive){
                        // Logged only when the launched job is still active at this check.
                        InfoLogger.logInfo("getSupportedDevicesAndVersions. First trial.", "message", "AppVersionRepositoryImpl", "getSupportedDevicesAndVersions. First trial.", "SSIFramework_SDK")
                    }
                }
                // Returns whatever the memory cache holds now, which may still be the stale value
                // because the fetch runs concurrently.
                appVersionLocalDataSource.getSupportedDevicesAndVersions()
            } else {
                getSupportedDevicesAndVersionsFromServer()
            }
        }
    }

    override fun getSupportedDevicesAndVersionsForNonSuspendApi(): ResponseGetSupportedDevicesAndVersions? {
        // Unlike the suspending variant, a null cache here starts no server request; the method
        // just returns null.
        val response = appVersionLocalDataSource.getSupportedDevicesAndVersions()

        if (response != null
            && !appVersionLocalDataSource.isStoredSupportedDevicesAndVersionsValid()) {
            InfoLogger.logInfo("getSupportedDevicesAndVersionsForNonSuspendApi. Request to server as non-blocking.", "message", "AppVersionRepositoryImpl", "getSupportedDevicesAndVersionsForNonSuspendApi. Request to server as non-blocking.", "SSIFramework_SDK")
            // Stale data is still returned. The refresh runs detached on Dispatchers.IO, and its
            // exceptions go to the handler, which logs the stack trace.
            CoroutineScope(Dispatchers.IO +
                    CoroutineExceptionHandler { coroutineContext, throwable ->
                        InfoLogger.logInfo("The exception was handled by the newly created global scope inside the actor.", "message", "AppVersionRepositoryImpl", "The exception was handled by the newly created global scope inside the actor.", "SSIFramework_SDK")
                        val stackTraceString = Log.getStackTraceString(throwable)
                        InfoLogger.logInfo("The exceptionHandler caught an exception: $stackTraceString", "message", "AppVersionRepositoryImpl", "The exceptionHandler caught an exception: $stackTraceString", "SSIFramework_SDK")

                    }
                    ).launch {
                       getSupportedDevicesAndVersionsFromServer()
                    }
        }
        InfoLogger.logInfo("getSupportedDevicesAndVersionsForNonSuspendApi. Return cached response.", "message", "AppVersionRepositoryImpl", "getSupportedDevicesAndVersionsForNonSuspendApi. Return cached response.",
            "SSIFramework_SDK")
        return response
    }

    internal suspend fun getSupportedDevicesAndVersionsFromServer(): ResponseGetSupportedDevicesAndVersions? {
        Log.i(
            "SSIFramework_SDK",
            LogMessageFormatter.format(
                "AppVersionRepositoryImpl",
                "getSupportedDevicesAndVersionsFromServer. Request to server."
            )
        )
        val responseToReturnFromServer: ResponseGetSupportedDevicesAndVersions?
        val campaignDeferred = CompletableDeferred<ResponseGetSupportedDevicesAndVersions?>()
        // Requests are serialized through the actor; the result is delivered via the deferred
        val campaignRequest = ResponseRequest(campaignDeferred) {
            // A null remote result is not stored, so the earlier cached response and its timestamp
            // stay in place.
            appVersionRemoteDataSource.getSupportedDevicesAndVersions()?.also {
                appVersionLocalDataSource.storeSupportedDevicesAndVersions(it)
            }
        }
        requestChannel.send(campaignRequest)
        // Suspends until campaignDeferred is completed; a null result is passed on to the caller
        // as null.
        responseToReturnFromServer = campaignDeferred.await()
        InfoLogger.logInfo("getSupportedDevicesAndVersionsFromServer. " + if (responseToReturnFromServer != null) "Return response." else "Failed to get server response so return null.", "message", "AppVersionRepositoryImpl", "getSupportedDevicesAndVersionsFromServer. " + if (responseToReturnFromServer != null) "Return response." else "Failed to get server response so return null.", "SSIFramework_SDK")
        return responseToReturnFromServer
    }
    companion object {
        /**
         * Held in the companion, so all instances share one actor. With Channel.UNLIMITED
         * capacity, send never suspends waiting for buffer space.
         */
        internal val requestChannel: SendChannel<RepositoryRequest> =
            CoroutineScope(Dispatchers.IO).run {
                // The actor runs in the context of a scope built just for it on Dispatchers.IO,
                // created once when the companion is initialized.
                actor(capacity = Channel.UNLIMITED, context = coroutineContext, block = { serverRequestActor("AppVersionRepositoryImpl") })
            }
    }
}
