/*
 * Builds, once per class initialization, a lookup table that turns each SsiServiceEvent constant
 * into a small case number. The table is indexed by ordinal(): the 65 listed constants receive 1
 * through 65 in the order written, and every constant not listed keeps the array default 0. Code
 * that branches on an event reads table[event.ordinal()] and compares the result against these
 * numbers, so this numbering, not the enum's declaration order, decides which branch is taken. The
 * class has only static members and cannot be instantiated directly; the static block runs the
 * first time the field is read.
 */
package com.samsung.android.ssiframework.sdk.internal.dummy;

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent;

public abstract class EventOrdinalMapA {
    /**
     * Holds the finished table. Being final, it is assigned exactly once, at the end of the static
     * block, and its length equals the number of SsiServiceEvent constants present when the class
     * is initialized.
     */
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$SsiServiceEvent;

    static {
        // Sizing by values().length keeps every ordinal() a valid index, whatever order the enum
        // declares its constants in, and leaves each slot 0 until a case number is written.
        int[] ordinals = new int[SsiServiceEvent.values().length];
        // Each assignment sits in its own try. If a constant is missing from the SsiServiceEvent
        // loaded at run time, only that line raises NoSuchFieldError; the empty catch writes
        // nothing for it, and the remaining constants are still numbered.
        try {
            // EVENT_GET_BIO_STATUS gets case 1. Because 0 is never used as a case number, a slot
            // still holding 0 means the constant was not listed here.
            ordinals[SsiServiceEvent.EVENT_GET_BIO_STATUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_FACE_TEMPLATES_COUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // The stored value does not depend on the constant's ordinal: whatever ordinal
            // EVENT_FINGERPRINT_AUTH has, the slot at that index holds 3.
            ordinals[SsiServiceEvent.EVENT_FINGERPRINT_AUTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_KEY_EXPIRY_PERIOD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_RENEW_DID_DOCUMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_ISSUE_DID_DOCUMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // EVENT_VC_START is case 7 here but case 1 in EventOrdinalMapB, so the two tables are
            // not interchangeable. A value read from one table must be compared only with that
            // same table's numbers.
            ordinals[SsiServiceEvent.EVENT_VC_START.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_START_VC_BY_QR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_UNBIND_VC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_DELETE_VC_V11.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_2ND_VC_START.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_VC_ADDRESS_START.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_VC_ADDRESS_ISSUE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_VC_STATUS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_ISSUE_VC_V11.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_VALID_VC_LIST_V14.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_ALL_VC_LIST_V14.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_DID_VERIFICATION_METHOD.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_VC_DETAIL.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_VC_DETAIL_V11.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_IC_AUTH.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_QR_AUTH_V10.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_REQUEST_AVAILABLE_CREDENTIALS.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            // This constant is numbered 24 here but does not appear in EventOrdinalMapB, so its
            // slot there stays 0.
            ordinals[SsiServiceEvent.DEPRECATED_DEEVENT_REQUEST_ENCRYPTED_VP.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_DID_ASSERTION.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_REQUEST_ENCRYPTED_VP.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_REQUEST_ENCRYPTED_VP_V15.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_OPTIONS_V10.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V10.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V15.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_REQUEST_ELEC_SIGNATURE_VP_V16.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_SUPPORTED_PROFILE_VERSION_V10.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_START_VC_FOR_GOV_MIGRATION_V11.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_START_VC_BY_VP_V15.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_START_VC_BY_VP_COMPLETE_V15.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_VC_DETAIL_NO_PADDING_V15.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_VC_DETAIL_OAEP_V15.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_VC_DETAIL_OAEP_MGF1_SHA1_V17.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_REQ_TEMP_TOKEN.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_ISSUE_WALLET_HANDLE.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_WALLET_INFORMATION.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_DISCONNECT_WALLET.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_CHECK_WALLET_VALIDATION_REMOTE_V11.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_RESET_WALLET_BY_PUSH.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            // EVENT_RESET_WALLET_BY_PUSH_V11 is a separate constant from
            // EVENT_RESET_WALLET_BY_PUSH above and gets its own number, 45, so a branch can tell
            // the two apart.
            ordinals[SsiServiceEvent.EVENT_RESET_WALLET_BY_PUSH_V11.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_WALLET_STATE.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_REQUEST_PUBLIC_KEY.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_UPSERT_AUTH_PIN.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_AUTH_PIN_V10.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_FW_SUPPORT_VC_TYPES.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_FW_SUPPORT_TEMP_TOKEN_PURPOSES.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_FW_WALLET_ID.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_FW_WALLET_ID_AND_CA_APP_USER_ID_V13.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_CONNECTED_CA_LIST.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_CONNECT_SECOND_CA_V10.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_IS_CONNECTED_V10.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_GET_PIN_FAIL_COUNT_V10.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_CLEAR_INVALID_CA_CONNECTION_V11.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers follow strictly from position in this block: EVENT_FACE_AUTH is 59 because
            // 58 entries precede it.
            ordinals[SsiServiceEvent.EVENT_FACE_AUTH.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_AUTHENTICATE_FACE_ACCESS_TOKEN_V11.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_CREATE_FACE_ACCESS_TOKEN_V11.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_CREATE_FACE_REGISTER_TEMP_TOKEN_FOR_ADDING_VC_V11.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_CREATE_FACE_REGISTER_TEMP_TOKEN_FOR_BINDING_VC_V11.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SsiServiceEvent.EVENT_ISSUE_FACE_REGISTER_TOKEN_HANDLE_V11.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            // In the last entry, EVENT_HAS_ENROLLED_FINGERPRINT_V11 takes 65, so the case numbers
            // run from 1 to 65 without gaps or repeats; an entry appended after it would take 66.
            ordinals[SsiServiceEvent.EVENT_HAS_ENROLLED_FINGERPRINT_V11.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot is filled. The JVM's class-initialization
        // lock keeps other threads from reading the field before initialization finishes, so any
        // reader sees the complete table.
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$SsiServiceEvent = ordinals;
    }
}
