/*
 * Builds a table from StoreSupportCode ordinals to case numbers 1 to 12 for switches over that
 * enum. The ordinals are written as fixed indices rather than read through ordinal(), so the table
 * matches the enum only while its declaration order fits those indices.
 */
package com.samsung.android.ssiframework.sdk.internal.repository;

/** Ordinal switch map over [StoreSupportCode]. */
public abstract class StoreSupportCodeSwitchMap {
    /**
     * The index is the constant's ordinal and the value is its case number. Example: ordinal 0
     * holds 3 and ordinal 3 holds 10, so case numbers do not follow declaration order.
     */
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$internal$repository$StoreSupportCode;

    static {
        // Indices go up to 11, so this relies on values() returning at least twelve constants.
        // With exactly twelve, every slot from 0 to 11 is assigned and none stays 0.
        int[] switchMap = new int[StoreSupportCode.values().length];
        try {
            StoreSupportCodeCompanion companion = StoreSupportCode.Companion;
            switchMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StoreSupportCodeCompanion companion = StoreSupportCode.Companion;
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StoreSupportCodeCompanion companion = StoreSupportCode.Companion;
            switchMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            StoreSupportCodeCompanion companion = StoreSupportCode.Companion;
            switchMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            StoreSupportCodeCompanion companion = StoreSupportCode.Companion;
            switchMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            StoreSupportCodeCompanion companion = StoreSupportCode.Companion;
            switchMap[7] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            StoreSupportCodeCompanion companion = StoreSupportCode.Companion;
            switchMap[8] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            StoreSupportCodeCompanion companion = StoreSupportCode.Companion;
            switchMap[9] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            StoreSupportCodeCompanion companion = StoreSupportCode.Companion;
            switchMap[10] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            StoreSupportCodeCompanion companion = StoreSupportCode.Companion;
            switchMap[3] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            StoreSupportCodeCompanion companion = StoreSupportCode.Companion;
            switchMap[6] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            StoreSupportCodeCompanion companion = StoreSupportCode.Companion;
            switchMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$samsung$android$ssiframework$sdk$internal$repository$StoreSupportCode = switchMap;
    }
}
