/*
 * Maps Verdict ordinals to 1 for FAIL and 2 for SUCCESS. Other verdicts, such as CANCELED, stay 0.
 */
package com.samsung.android.ssiframework.sdk.internal.result;

import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict;

/** Ordinal switch map over [Verdict] (FAIL, SUCCESS). */
public abstract class FailSuccessVerdictMapW {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict;

    static {
        int[] switchMap = new int[Verdict.values().length];
        try {
            // Its own try means a FAIL constant absent at run time leaves only this slot at 0.
            switchMap[Verdict.FAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict = switchMap;
    }
}
