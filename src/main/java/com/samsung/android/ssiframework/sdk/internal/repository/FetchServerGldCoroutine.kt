package com.samsung.android.ssiframework.sdk.internal.repository

import com.samsung.android.ssiframework.sdk.InfoLogger

/**
 * Requests the GLD from the remote data source and stores it locally on success.
 */
internal suspend fun GldRepositoryImpl.fetchGldFromRemote(): ResponseGld? {
    // A null from the remote source stores nothing and keeps the previous local GLD.
    gldRemoteDataSource.getGld()?.let {
        InfoLogger.logInfo(
            "getGldFromServer. Success to get server response.",
            "message",
            "GldRepositoryImpl",
            "getGldFromServer. Success to get server response.",
            "SSIFramework_SDK"
        )
        // Stored before returning so later getGld calls can read it locally.
        gldLocalDataSource.storeGld(it)
        return it
    } ?: return null
}
