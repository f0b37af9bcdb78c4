/*
 * Maps Verdict ordinals to case 1 for FAIL and case 2 for SUCCESS. Verdicts not listed, such as
 * HELP or CANCELED, stay 0.
 */
package com.samsung.android.ssiframework.sdk.internal.result;

import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict;

/**
 * Ordinal switch map over [Verdict] (FAIL, SUCCESS).
 */
public abstract class FailSuccessVerdictMapD {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict;

    static {
        int[] switchMap = new int[Verdict.values().length];
        try {
            switchMap[Verdict.FAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after both entries are set, so it always refers to a fully
        // built table.
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict = switchMap;
    }
}
