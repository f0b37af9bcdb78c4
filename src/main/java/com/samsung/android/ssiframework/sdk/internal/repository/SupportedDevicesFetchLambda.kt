package com.samsung.android.ssiframework.sdk.internal.repository

import com.samsung.android.ssiframework.sdk.logInfo

/**
 * Uses the AppVersionRepositoryImpl tag, so these logs appear under that repository.
 */
private const val TAG = "AppVersionRepositoryImpl"

/**
 * Lambda: fetches the list of supported devices and versions from the remote server,
 * and caches the result in local storage on success.
 */
internal class SupportedDevicesFetchLambda(private val appVersionRepository: AppVersionRepositoryImpl) : suspend () -> ResponseGetSupportedDevicesAndVersions? {
    override suspend fun invoke(): ResponseGetSupportedDevicesAndVersions? {
        return appVersionRepository.remoteDataSource.getSupportedDevicesAndVersions()?.also { responseGetSupportedDevicesAndVersions->
            logInfo(TAG, "getSupportedDevicesAndVersionsFromServer. Success to get server response.")
            // Stored only on a non-null response. A null result leaves the cached list unchanged
            // and is returned as null.
            appVersionRepository.localDataSource.storeSupportedDevicesAndVersions(responseGetSupportedDevicesAndVersions)
        }
    }
}
