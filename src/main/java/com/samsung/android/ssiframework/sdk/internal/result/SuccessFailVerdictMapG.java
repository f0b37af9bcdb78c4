/*
 * Maps Verdict ordinals to case 1 for SUCCESS and case 2 for FAIL. Any other verdict reads 0 and
 * matches neither numbered case.
 */
package com.samsung.android.ssiframework.sdk.internal.result;

import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict;

/**
 * Ordinal switch map over [Verdict] (SUCCESS, FAIL).
 */
public abstract class SuccessFailVerdictMapG {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict;

    static {
        int[] switchMap = new int[Verdict.values().length];
        try {
            // A NoSuchFieldError here skips only this entry, leaving SUCCESS at 0 while FAIL is
            // still filled in.
            switchMap[Verdict.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict = switchMap;
    }
}
