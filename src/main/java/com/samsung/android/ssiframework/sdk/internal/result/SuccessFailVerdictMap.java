/*
 * Maps Verdict ordinals to 1 for SUCCESS and 2 for FAIL. Every other verdict keeps 0, so a switch
 * using this table sends them to its default branch.
 */
package com.samsung.android.ssiframework.sdk.internal.result;

import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict;

/**
 * Ordinal switch map over [Verdict] (SUCCESS, FAIL).
 */
public abstract class SuccessFailVerdictMap {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict;

    static {
        // The length comes from values(), so an index is always in range for any ordinal.
        int[] switchMap = new int[Verdict.values().length];
        try {
            switchMap[Verdict.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict = switchMap;
    }
}
