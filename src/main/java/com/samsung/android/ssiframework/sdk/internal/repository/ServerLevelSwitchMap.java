/*
 * Maps SsiServerLevel ordinals to case 1 for STG and case 2 for PRD. Any other level keeps 0 and
 * matches no numbered case.
 */
package com.samsung.android.ssiframework.sdk.internal.repository;

import com.samsung.android.ssiframework.sdk.config.SsiServerLevel;

/**
 * Ordinal switch map over [SsiServerLevel].
 */
public abstract class ServerLevelSwitchMap {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$config$SsiServerLevel;

    static {
        // Sized from values(), so a level added to the enum still gets a slot, left at 0.
        int[] switchMap = new int[SsiServerLevel.values().length];
        try {
            switchMap[SsiServerLevel.STG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServerLevel.PRD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$ssiframework$sdk$config$SsiServerLevel = switchMap;
    }
}
