/*
 * Maps Verdict ordinals to case 1 for SUCCESS and case 2 for FAIL. Verdicts not listed keep 0.
 */
package com.samsung.android.ssiframework.sdk.internal.result;

import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict;

/**
 * Ordinal switch map over [Verdict] (SUCCESS, FAIL).
 */
public abstract class SuccessFailVerdictMapV {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict;

    static {
        int[] switchMap = new int[Verdict.values().length];
        try {
            switchMap[Verdict.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Assigned after both entries are set, so the table is complete whenever it is read.
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict = switchMap;
    }
}
