/*
 * Maps Verdict ordinals to 1 for FAIL and 2 for SUCCESS. Any other verdict, such as REPORTING or
 * ERROR, keeps 0 and matches neither case.
 */
package com.samsung.android.ssiframework.sdk.internal.result;

import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict;

/**
 * Ordinal switch map over [Verdict] (FAIL, SUCCESS).
 */
public abstract class FailSuccessVerdictMap {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict;

    static {
        int[] switchMap = new int[Verdict.values().length];
        try {
            // Each entry has its own try, so a verdict absent at run time leaves only its own slot
            // at 0.
            switchMap[Verdict.FAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict = switchMap;
    }
}
