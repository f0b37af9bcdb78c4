/*
 * Walks from the preference to the ResponseGld and then to its routine text, returning the default
 * at the first missing link. It mirrors the validity computation in
 * MemoryCacheStore.updateAppVersionCache.
 */
package com.samsung.android.ssiframework.sdk.internal.repository;

import com.samsung.android.ssiframework.sdk.internal.SsiSdkSharedPreference;

import kotlin.text.StringsKt;

/**
 * Resolves the GLD-advertised refresh cadence (`ResponseGld.routine`, in
 * MINUTES) from `SsiSdkSharedPreference` and converts it to milliseconds,
 * defaulting to 10,800,000 ms (180 min) when the value is missing or
 * unparseable.
 *
 * Garbage tolerance: a misformatted `routine` value such as 999999
 * (~694 days) would overflow when multiplied by 60_000 and falls back to the
 * default. Math.multiplyExact raises ArithmeticException in that case.
 */
public final class CacheCoolingTime {

    public static final int routineIntervalMillis(SsiSdkSharedPreference preference) {
        Integer routineMin = null;
        ResponseGld gld = preference.getResponseGld();
        if (gld != null) {
            String raw = gld.getRoutine();
            if (raw != null) {
                routineMin = StringsKt.toIntOrNull(raw);
            }
         }
        // Null here covers an absent GLD response, an absent routine, and routine text that does
        // not parse as an int.
        if (routineMin == null) {
            return 10800000;
        }
        int rm = routineMin.intValue();
        try {
            // Example: "180" gives 180 × 60000 = 10,800,000, the same as the default. "-5" is not
            // rejected and returns -300,000.
            return Math.multiplyExact(rm, 60000);
        } catch (ArithmeticException e) {
            return 10800000;
        }
    }
}
