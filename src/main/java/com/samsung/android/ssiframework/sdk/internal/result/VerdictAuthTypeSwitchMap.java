/*
 * Builds two tables in one static initializer. Verdict ordinals map to 1–6 in the order SUCCESS,
 * FAIL, REPORTING, CANCELED, HELP, ERROR. AuthType ordinals map to 1 for
 * FACE_AUTH_FROM_GOV_FOR_ISSUE_VC and 2 for FACE_AUTH_FROM_GOV_FOR_BINDING_VC.
 */
package com.samsung.android.ssiframework.sdk.internal.result;

import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType;
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict;

/**
 * Ordinal switch maps over [Verdict] and [AuthType].
 */
public abstract class VerdictAuthTypeSwitchMap {
    /**
     * All six verdicts named in this package's tables get a distinct number here, so a switch
     * using it can give each its own case.
     */
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict;
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$AuthType;

    static {
        int[] switchMap = new int[Verdict.values().length];
        try {
            switchMap[Verdict.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.FAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.REPORTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.CANCELED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.HELP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Verdict.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$Verdict = switchMap;
        // The second table is separate from the Verdict table. AuthType constants other than the
        // two face-auth ones stay 0 and match no numbered case.
        int[] authTypeMap = new int[AuthType.values().length];
        try {
            authTypeMap[AuthType.FACE_AUTH_FROM_GOV_FOR_ISSUE_VC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            authTypeMap[AuthType.FACE_AUTH_FROM_GOV_FOR_BINDING_VC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$data$AuthType = authTypeMap;
    }
}
