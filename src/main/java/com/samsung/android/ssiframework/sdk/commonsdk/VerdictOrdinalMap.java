/*
 * Builds a table indexed by Verdict.ordinal() that gives FAIL, ERROR, CANCELED and REPORTING the
 * case numbers 1 to 4. Any other Verdict constant keeps 0, and a constant missing at run time is
 * skipped through the caught NoSuchFieldError.
 */
package com.samsung.android.ssiframework.sdk.commonsdk;

import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict;

public abstract class VerdictOrdinalMap {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict;

    static {
        int[] ordinals = new int[Verdict.values().length];
        try {
            ordinals[Verdict.FAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Verdict.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Verdict.CANCELED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Verdict.REPORTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict = ordinals;
    }
}
