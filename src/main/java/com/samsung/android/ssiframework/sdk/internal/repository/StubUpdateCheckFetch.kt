/*
 * Fetches the stub update check from the remote data source, using the context and sales code
 * fixed at construction, and stores a non-null answer locally before returning it.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import android.content.Context
import com.samsung.android.ssiframework.sdk.InfoLogger

internal class StubUpdateCheckFetch(
    private val stubRepository: StubRepositoryImpl,
    private val context: Context,
    private val deviceSalesCode: String,
) {
    /**
     * Unlike the app-version fetches, this is not a suspend function. A null answer returns null
     * and leaves the stored check unchanged.
     */
    fun fetch(): ResponseGetStubUpdateCheck? {
        val serverResponse =
            stubRepository.remoteDataSource.getStubUpdateCheck(context, deviceSalesCode)
        return if (serverResponse != null) {
            InfoLogger.logInfo(
                "getStubUpdateCheck. Success to get server response.", "message",
                "StubRepositoryImpl", "getStubUpdateCheck. Success to get server response.", "SSIFramework_SDK"
            )
            stubRepository.localDataSource.storeStubUpdateCheck(serverResponse)
            serverResponse
        } else {
            return null
        }
    }
}
