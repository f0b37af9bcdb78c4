/*
 * Maps Verdict ordinals to 1 for FAIL and 2 for SUCCESS. Every other verdict reads 0, which no
 * numbered case matches.
 */
package com.samsung.android.ssiframework.sdk.internal.result;

import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict;

/**
 * Ordinal switch map over [Verdict] (FAIL, SUCCESS).
 */
public abstract class FailSuccessVerdictMapU {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict;

    static {
        // The array length always equals the number of Verdict constants, so every ordinal has a
        // slot.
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
