/*
 * Maps Verdict ordinals to 1 for FAIL and 2 for SUCCESS. All other verdicts keep the array default
 * 0.
 */
package com.samsung.android.ssiframework.sdk.internal.result;

import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict;

/**
 * Ordinal switch map over [Verdict] (FAIL, SUCCESS).
 */
public abstract class FailSuccessVerdictMapI {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict;

    static {
        // Example: if FAIL has ordinal 1, then switchMap[1] becomes 1, and a switch reading that
        // slot takes its first case.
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
