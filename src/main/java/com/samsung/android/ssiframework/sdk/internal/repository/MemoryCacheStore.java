/*
 * Replaces the cached app-version response in AppVersionLocalDataSource and recomputes how long it
 * stays valid from the stored GLD routine value. It uses the same minutes-to-milliseconds steps as
 * CacheCoolingTime.routineIntervalMillis, so the two must change together.
 */
package com.samsung.android.ssiframework.sdk.internal.repository;

import com.samsung.android.ssiframework.sdk.internal.SsiSdkSharedPreference;

import kotlin.text.StringsKt;

/**
 * Updates the in-memory app-version cache of [AppVersionLocalDataSource].
 *
 * The validity period follows ResponseGld.routine, the GLD-advertised refresh
 * cadence in **minutes**. Default fallback 180 min = 10,800,000 ms when routine
 * is missing, malformed or too large.
 */
public final class MemoryCacheStore {

    public static final void updateAppVersionCache(
            SsiSdkSharedPreference preference,
            ResponseGetSupportedDevicesAndVersions data,
            long timestamp
    ) {
        // Holding the memoryCacheStore lock makes the response, its timestamp and its validity
        // change together, so a reader using the same lock never pairs a new response with an old
        // validity period.
        synchronized (com.samsung.android.ssiframework.sdk.internal.repository.AppVersionLocalDataSource.memoryCacheStore) {
            com.samsung.android.ssiframework.sdk.internal.repository.AppVersionLocalDataSource.cachedResponse = data;
            com.samsung.android.ssiframework.sdk.internal.repository.AppVersionLocalDataSource.lastCachedTime = timestamp;
            Integer routineMin = null;
            ResponseGld gld = preference.getResponseGld();
            if (gld != null) {
                String raw = gld.getRoutine();
                if (raw != null) {
                    // toIntOrNull yields null for text that is not a plain integer, which leaves
                    // the default in place. "0" is accepted and gives a validity of 0.
                    routineMin = StringsKt.toIntOrNull(raw);
                }
             }
            int validity = 10800000;
            if (routineMin != null) {
                int rm = routineMin.intValue();
                try {
                    // Example: routine "60" gives 60 × 60000 = 3,600,000 ms.
                    validity = Math.multiplyExact(rm, 60000);
                } catch (ArithmeticException e) {
                    // routine garbage (e.g. >35,791 min); keep default
                }
            }
            com.samsung.android.ssiframework.sdk.internal.repository.AppVersionLocalDataSource.cacheValidityPeriod = validity;
        }
    }
}
