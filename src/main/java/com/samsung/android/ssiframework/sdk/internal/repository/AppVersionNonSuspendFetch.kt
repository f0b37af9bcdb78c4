/*
 * Fetches supported devices and versions straight from the remote data source, ignoring any cache,
 * and writes a successful answer into local storage before returning it.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import com.samsung.android.ssiframework.sdk.InfoLogger

internal class AppVersionNonSuspendFetch(private val repository: AppVersionRepositoryImpl) {
    /**
     * Returns null when the server gives nothing and leaves the stored response untouched; a
     * non-null result is stored first, so a later cache read sees it.
     */
    suspend fun fetch(): ResponseGetSupportedDevicesAndVersions? {
        val serverResponse = repository.remoteDataSource.getSupportedDevicesAndVersions()
        return if (serverResponse != null) {
            InfoLogger.logInfo(
                "getSupportedDevicesAndVersionsForNonSuspendApi. Success to get server response.", "message",
                "AppVersionRepositoryImpl",
                "getSupportedDevicesAndVersionsForNonSuspendApi. Success to get server response.",
                "SSIFramework_SDK"
            )
            repository.localDataSource.storeSupportedDevicesAndVersions(serverResponse)
            serverResponse
        } else {
            return null
        }
    }
}
