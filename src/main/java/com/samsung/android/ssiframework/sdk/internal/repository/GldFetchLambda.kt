package com.samsung.android.ssiframework.sdk.internal.repository

import com.samsung.android.ssiframework.sdk.logInfo

private const val TAG = "GldRepositoryImpl"

/**
 * Lambda: fetches the GLD from the remote data source,
 * and caches the result in local storage on success.
 */
internal class GldFetchLambda(private val repository: GldRepositoryImpl) : suspend () -> ResponseGld? {
    override suspend fun invoke(): ResponseGld? {
        return repository.gldRemoteDataSource.getGld()?.also { responseGld->
            logInfo(TAG, "getGld. Success to get server response.")
            // Only a non-null GLD is stored, so a failed fetch keeps the previously cached GLD and
            // returns null.
            repository.gldLocalDataSource.storeGld(responseGld)
        }
    }
}
