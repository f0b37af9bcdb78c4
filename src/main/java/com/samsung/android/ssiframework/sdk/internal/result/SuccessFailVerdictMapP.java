/*
 * Maps Verdict ordinals to case 1 for SUCCESS and case 2 for FAIL. All remaining verdicts read 0.
 */
package com.samsung.android.ssiframework.sdk.internal.result;

import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict;

/** Ordinal switch map over [Verdict] (SUCCESS, FAIL). */
public abstract class SuccessFailVerdictMapP {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict;

    static {
        int[] switchMap = new int[Verdict.values().length];
        try {
            // Each entry has its own try, so a SUCCESS constant missing at run time leaves only
            // its slot at 0.
            switchMap[Verdict.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict = switchMap;
    }
}
