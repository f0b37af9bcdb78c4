/*
 * Persists a stub update-check response in SsiSdkSharedPreference and records the time it was
 * saved.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.internal.SsiSdkSharedPreference

internal class StubLocalDataStore(
    val sharedPreference: SsiSdkSharedPreference
) {
    fun storeStubUpdateCheck(response: ResponseGetStubUpdateCheck) {
        // The previous timestamp is read before the new one is written, so the log shows the old
        // and new values side by side.
        val lastTimeMillis = sharedPreference.getLastTimeToGetStubUpdateCheck()
        sharedPreference.setResponseGetStubUpdateCheck(response)
        sharedPreference.setLastTimeToGetStubUpdateCheck()

        val whatLog = "storeStubUpdateCheck. " +
                "${lastTimeMillis} to ${sharedPreference.getLastTimeToGetStubUpdateCheck()}, " +
                "${response.resultCode} ${response.versionCode} ${response.productId}"
        InfoLogger.logInfo(whatLog, "message", "StubLocalDataSource", whatLog, "SSIFramework_SDK")
    }
}
