/*
 * Keeps the supported-devices-and-versions response in shared preferences and mirrors it in
 * companion fields that every instance shares. Reads first fill the memory copy from preferences.
 * Stores write preferences first and then the memory copy, both with the same timestamp. Validity
 * compares that timestamp with cacheValidityPeriod.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import android.util.Log
import com.samsung.android.ssiframework.sdk.internal.SsiSdkSharedPreference
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

internal class AppVersionLocalDataSource(private val sharedPreference: SsiSdkSharedPreference) {
    private fun loadMemoryCache(){
        // While cachedResponse is null, each call re-reads both preference values, so an empty
        // store is read again on every later call.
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
        // Example: data stored 2 hours ago gives 7,200,000 < 10,800,000, so it is valid. While
        // lastCachedTime is still -1, the difference exceeds the period and the data counts as
        // invalid.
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
        // One time value goes to both the preference and the memory copy, so the two agree on the
        // data's age.
        val currentTime = System.currentTimeMillis()
        sharedPreference.setResponseGetSupportedDevicesAndVersions(response)
        sharedPreference.setLastTimeToGetSupportedDevicesAndVersions(currentTime)
        update(sharedPreference, response, currentTime)
    }

    companion object {
        // Lock that MemoryCacheStore holds while it replaces the three fields below together.
        @JvmField
        val memoryCacheStore = Any()
        @JvmField
        var cachedResponse: ResponseGetSupportedDevicesAndVersions? = null
        @JvmField
        var lastCachedTime: Long = -1
        // 3 hours until the first update
        @JvmField
        var cacheValidityPeriod = 3 * 60 * 60 * 1000

        // Refreshes the in-memory cache and the period for which it stays valid.
        // The validity period follows the GLD routine (MemoryCacheStore.updateAppVersionCache).
        fun update(sharedPreference: SsiSdkSharedPreference, response: ResponseGetSupportedDevicesAndVersions?, lastCachedTime: Long) {
            MemoryCacheStore.updateAppVersionCache(sharedPreference, response, lastCachedTime)
        }
    }
}
