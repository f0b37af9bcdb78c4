/*
 * Maps Verdict ordinals to 1 for FAIL and 2 for SUCCESS. Verdicts such as REPORTING, HELP or ERROR
 * stay 0.
 */
package com.samsung.android.ssiframework.sdk.internal.result;

import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict;

/** Ordinal switch map over [Verdict] (FAIL, SUCCESS). */
public abstract class FailSuccessVerdictMapQ {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict;

    static {
        int[] switchMap = new int[Verdict.values().length];
        try {
            switchMap[Verdict.FAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Published once, after both entries are written.
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict = switchMap;
    }
}
