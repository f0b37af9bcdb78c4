/*
 * Maps Verdict ordinals to case 1 for FAIL and case 2 for SUCCESS. Any other verdict keeps the
 * default 0.
 */
package com.samsung.android.ssiframework.sdk.internal.result;

import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict;

/**
 * Ordinal switch map over [Verdict] (FAIL, SUCCESS).
 */
public abstract class FailSuccessVerdictMapT {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict;

    static {
        int[] switchMap = new int[Verdict.values().length];
        try {
            // A NoSuchFieldError for FAIL skips only this slot, and the SUCCESS entry below is
            // still written.
            switchMap[Verdict.FAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict = switchMap;
    }
}
