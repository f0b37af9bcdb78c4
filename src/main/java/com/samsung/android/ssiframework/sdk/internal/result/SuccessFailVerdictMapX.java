/*
 * Maps Verdict ordinals to case 1 for SUCCESS and case 2 for FAIL. Any other verdict keeps 0 and
 * matches neither numbered case.
 */
package com.samsung.android.ssiframework.sdk.internal.result;

import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict;

/** Ordinal switch map over [Verdict] (SUCCESS, FAIL). */
public abstract class SuccessFailVerdictMapX {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict;

    static {
        // Example: if SUCCESS has ordinal 0, then switchMap[0] becomes 1, and its switch takes the
        // first case.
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
