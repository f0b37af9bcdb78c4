/*
 * Maps Verdict ordinals with REPORTING as 1, then ERROR, HELP, SUCCESS, FAIL and CANCELED as 2 to
 * 6. The numbering differs from VerdictAuthTypeSwitchMap, so a case number from one table must not
 * be read against the other.
 */
package com.samsung.android.ssiframework.sdk.internal.result;

import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict;

/**
 * Ordinal switch map over [Verdict], starting with REPORTING.
 */
public abstract class ReportingVerdictSwitchMap {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict;

    static {
        // Example: Verdict.SUCCESS reads 4 here but 1 in VerdictAuthTypeSwitchMap.
        int[] switchMap = new int[Verdict.values().length];
        try {
            switchMap[Verdict.REPORTING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.HELP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.FAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.CANCELED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict = switchMap;
    }
}
