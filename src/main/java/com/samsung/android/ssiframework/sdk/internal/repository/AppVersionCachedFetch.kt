/*
 * Decides where the supported-devices-and-versions answer comes from: the locally stored response,
 * the server, or both. With nothing cached it goes straight to the server, and with a cached
 * response that is still valid it returns that response unchanged. With an expired cache it either
 * waits on the server and falls back to the cache, or hands a refresh action to the repository's
 * request channel and returns the stale cache at once. The waitForServer flag set at construction
 * picks between those last two paths.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import android.util.Log
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

/**
 * Reuses the repository's local and remote data sources and its server fetch; waitForServer only
 * matters once a cached response exists but is no longer valid.
 */
internal class AppVersionCachedFetch(
    private val repository: AppVersionRepositoryImpl,
    private val waitForServer: Boolean,
) {
    /**
     * Returns null only when nothing is cached and the server fetch yields null; every path that
     * starts with a cached response returns a non-null value.
     */
    suspend fun fetch(): ResponseGetSupportedDevicesAndVersions? {
        val cachedResponse = repository.localDataSource.getSupportedDevicesAndVersions()
        return if (cachedResponse == null) {
            InfoLogger.logInfo(
                "getSupportedDevicesAndVersions. Cached response not exists.", "message",
                "AppVersionRepositoryImpl",
                "getSupportedDevicesAndVersions. Cached response not exists.", "SSIFramework_SDK"
            )
            repository.getSupportedDevicesAndVersionsFromServer()
        } else {
            // Validity is asked of the local data source only after a cached response is known to
            // exist; when it is false, the cached value is kept as a fallback rather than dropped.
            if (repository.localDataSource.isStoredSupportedDevicesAndVersionsValid()) {
                InfoLogger.logInfo(
                    "getSupportedDevicesAndVersions. Return cached response.", "message",
                    "AppVersionRepositoryImpl",
                    "getSupportedDevicesAndVersions. Return cached response.", "SSIFramework_SDK"
                )
                cachedResponse
            } else {
                InfoLogger.logInfo(
                    "getSupportedDevicesAndVersions. Cooling time of cached response has been reached.", "message",
                    "AppVersionRepositoryImpl",
                    "getSupportedDevicesAndVersions. Cooling time of cached response has been reached.",
                    "SSIFramework_SDK"
                )
                if (waitForServer) {
                    InfoLogger.logInfo(
                        "getSupportedDevicesAndVersions. CA can wait for getting server response.", "message",
                        "AppVersionRepositoryImpl",
                        "getSupportedDevicesAndVersions. CA can wait for getting server response.", "SSIFramework_SDK"
                    )
                    // A null server answer falls back to the expired cached response, so the
                    // caller still gets data when the server gives nothing.
                    repository.getSupportedDevicesAndVersionsFromServer() ?: cachedResponse
                } else {
                    Log.i(
                        "SSIFramework_SDK",
                        LogMessageFormatter.format("AppVersionRepositoryImpl","getSupportedDevicesAndVersions. Request to server as non-blocking.")
                    )
                    // Refresh the cache in the background and answer with the stale cached response.
                    val supportedDevicesAndVersions = SuspendActionWrapper {
                        // Calls the remote data source directly rather than the repository's
                        // server fetch, and stores any non-null answer itself so that a later call
                        // finds a fresh cache.
                        val serverResponse = repository.remoteDataSource.getSupportedDevicesAndVersions()
                        if (serverResponse != null) {
                            InfoLogger.logInfo(
                                "getSupportedDevicesAndVersions. Success to get server response.", "message",
                                "AppVersionRepositoryImpl",
                                "getSupportedDevicesAndVersions. Success to get server response.", "SSIFramework_SDK"
                            )
                            repository.localDataSource.storeSupportedDevicesAndVersions(serverResponse)
                            serverResponse
                        } else {
                            null
                        }
                    }
                    // send may suspend if the channel cannot take the action yet, so this call can
                    // still pause here even though the server request itself is not awaited.
                    AppVersionRepositoryImpl.requestChannel.send(supportedDevicesAndVersions)
                    InfoLogger.logInfo(
                        "getSupportedDevicesAndVersions. Return cached response.", "message",
                        "AppVersionRepositoryImpl",
                        "getSupportedDevicesAndVersions. Return cached response.", "SSIFramework_SDK"
                    )
                    cachedResponse
                }
            }
        }
    }
}
