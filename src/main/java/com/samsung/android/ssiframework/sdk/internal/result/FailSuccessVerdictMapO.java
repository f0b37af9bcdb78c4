/*
 * Maps Verdict ordinals to 1 for FAIL and 2 for SUCCESS. Any other verdict keeps 0 and matches
 * neither numbered case.
 */
package com.samsung.android.ssiframework.sdk.internal.result;

import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict;

/** Ordinal switch map over [Verdict] (FAIL, SUCCESS). */
public abstract class FailSuccessVerdictMapO {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict;

    static {
        // Sized from values(), so indexing with any Verdict's ordinal stays within bounds.
        int[] switchMap = new int[Verdict.values().length];
        try {
            switchMap[Verdict.FAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict = switchMap;
    }
}
