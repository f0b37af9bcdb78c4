/*
 * Builds a second SsiServiceEvent-to-case-number table, made the same way as EventOrdinalMapA but
 * from a shorter list. Here 30 constants receive 1 through 30 in the order written, and every
 * other constant stays 0, including ones that EventOrdinalMapA numbers. Because the two numberings
 * are independent, the same event maps to different numbers in the two tables, so each table
 * serves only the branches written against it. The table is built once, when the class is first
 * initialized, and the field is set only after all slots are filled.
 */
package com.samsung.android.ssiframework.sdk.internal.dummy;

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent;

public abstract class EventOrdinalMapB {
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$SsiServiceEvent;

    static {
        // The array is sized by the enum's constant count, so any ordinal() indexes it without
        // going out of range. Unlisted slots stay 0, which matches none of the case numbers 1 to
        // 30.
        int[] ordinals = new int[SsiServiceEvent.values().length];
        // As in EventOrdinalMapA, a constant absent at run time throws NoSuchFieldError here, and
        // the empty catch skips it while the rest of the table is still built.
        try {
            ordinals[SsiServiceEvent.EVENT_VC_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_START_VC_BY_QR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // The order differs from EventOrdinalMapA: EVENT_2ND_VC_START is 3 here, ahead of
            // EVENT_UNBIND_VC at 4, whereas that table gives them 11 and 9.
            ordinals[SsiServiceEvent.EVENT_2ND_VC_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_UNBIND_VC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_DELETE_VC_V11.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_VC_ADDRESS_START.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_VC_ADDRESS_ISSUE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_VC_STATUS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_ISSUE_VC_V11.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_VALID_VC_LIST_V14.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_ALL_VC_LIST_V14.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_VC_DETAIL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_VC_DETAIL_V11.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_VC_DETAIL_NO_PADDING_V15.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_VC_DETAIL_OAEP_V15.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_VC_DETAIL_OAEP_MGF1_SHA1_V17.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_IC_AUTH.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_QR_AUTH_V10.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_REQUEST_AVAILABLE_CREDENTIALS.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_DID_ASSERTION.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_REQUEST_ENCRYPTED_VP.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_REQUEST_ENCRYPTED_VP_V15.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_OPTIONS_V10.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V10.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V15.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V16.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_SUPPORTED_PROFILE_VERSION_V10.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_START_VC_FOR_GOV_MIGRATION_V11.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_START_VC_BY_VP_V15.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            // This is the last entry, at 30; each number from 1 to 30 is used exactly once.
            ordinals[SsiServiceEvent.EVENT_START_VC_BY_VP_COMPLETE_V15.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every assignment above, so readers never see a partly
        // filled table.
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$SsiServiceEvent = ordinals;
    }
}
