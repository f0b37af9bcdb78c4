package com.samsung.android.ssiframework.sdk.internal.repository

import android.util.Log
import com.samsung.android.ssiframework.sdk.internal.SsiSdkSharedPreference
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

/**
 * Keeps the response in a process-wide cache in the companion object, backed by shared
 * preferences, so every instance sees the same value and the same age.
 */
internal class AppVersionLocalDataSource(private val sharedPreference: SsiSdkSharedPreference) {
    /**
     * Reads preferences only while the in-memory copy is null. If nothing is stored, the read
     * repeats on every call.
     */
    private fun loadMemoryCache(){
        if(cachedResponse == null) {
            val response = sharedPreference.getResponseGetSupportedDevicesAndVersions()
            val timeToGet = sharedPreference.getLastTimeToGetSupportedDevicesAndVersions()
            update(sharedPreference, response, timeToGet)
        }
    }
    fun getSupportedDevicesAndVersions(): ResponseGetSupportedDevicesAndVersions? {
        loadMemoryCache()
        return cachedResponse
    }

    fun isStoredSupportedDevicesAndVersionsValid(): Boolean {
        loadMemoryCache()
        // lastCachedTime starts at -1, so this stays false until a time is loaded or stored. With
        // a 3-hour period, a response stored 2 hours ago is valid and one stored 4 hours ago is
        // not.
        return (System.currentTimeMillis() - lastCachedTime) < cacheValidityPeriod
    }

    fun storeSupportedDevicesAndVersions(response: ResponseGetSupportedDevicesAndVersions) {
        Log.i(
            "SSIFramework_SDK",
            LogMessageFormatter.format(
                "AppVersionLocalDataSource",
                "storeSupportedDevicesAndVersions."
            )
        )
        // The same timestamp goes to preferences and to memory, so both report the same age.
        val currentTime = System.currentTimeMillis()
        sharedPreference.setResponseGetSupportedDevicesAndVersions(response)
        sharedPreference.setLastTimeToGetSupportedDevicesAndVersions(currentTime)
        update(sharedPreference, response, currentTime)
    }

    companion object {
        var cachedResponse: ResponseGetSupportedDevicesAndVersions? = null
        var lastCachedTime: Long = -1
        // 3 hours until the first update
        var cacheValidityPeriod = 3 * 60 * 60 * 1000

        // Refreshes the in-memory cache and the period for which it stays valid.
        fun update(sharedPreference: SsiSdkSharedPreference, response: ResponseGetSupportedDevicesAndVersions?, lastCachedTime: Long) {
            cachedResponse = response
            this.lastCachedTime = lastCachedTime

            // With no mandatorySsiSdkVersion the period is 20 hours. Otherwise a positive forced
            // period from preferences wins, and failing that the field is read as hours. For
            // example, "6" gives 6 * 3,600,000 = 21,600,000 ms.
            val result = response?.os?.mandatorySsiSdkVersion
            val periodHours = if (result.isNullOrEmpty()) {
                20
            } else if (sharedPreference.getPeriodForceCheckServer() > 0) {
                sharedPreference.getPeriodForceCheckServer()
            } else {
                result.toInt()
            }
            cacheValidityPeriod = periodHours * 60 * 60 * 1000
        }
    }
}
