/*
 * Builds a lookup table from each SsiServiceEvent ordinal to a case number from 1 to 20, so a
 * switch over the event can branch on a dense int instead of on the enum itself. The table is
 * filled once in the static initializer and published through the single public array. Readers
 * only index it with an event's ordinal().
 */
package com.samsung.android.ssiframework.sdk.internal.dummy;

import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent;

/** Ordinal switch map over [SsiServiceEvent]. */
public abstract class ServiceEventSwitchMap {
    /**
     * Indexed by SsiServiceEvent.ordinal(). A constant not assigned below keeps the default 0,
     * which matches no numbered case. Example: EVENT_WALLET_STATE reads 7 whatever its ordinal is.
     */
    public static final int[] $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$SsiServiceEvent;

    static {
        // Sized from values() at run time, so there is a slot for every constant present, even if
        // constants are added or reordered.
        int[] switchMap = new int[SsiServiceEvent.values().length];
        // Each assignment sits in its own try. A constant missing from the loaded enum then raises
        // NoSuchFieldError for that entry only, the rest of the table still fills in, and the
        // missing slot stays 0.
        try {
            switchMap[SsiServiceEvent.EVENT_REQ_TEMP_TOKEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_ISSUE_WALLET_HANDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_GET_WALLET_INFORMATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_DISCONNECT_WALLET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_RESET_WALLET_BY_PUSH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_RESET_WALLET_BY_PUSH_V11.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_WALLET_STATE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_REQUEST_PUBLIC_KEY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_UPSERT_AUTH_PIN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_AUTH_PIN_V10.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_GET_FW_SUPPORT_VC_TYPES.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_GET_FW_SUPPORT_TEMP_TOKEN_PURPOSES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_GET_FW_WALLET_ID.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_GET_FW_WALLET_ID_AND_CA_APP_USER_ID_V13.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_GET_CONNECTED_CA_LIST.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_CONNECT_SECOND_CA_V10.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_IS_CONNECTED_V10.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_GET_PIN_FAIL_COUNT_V10.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_CLEAR_INVALID_CA_CONNECTION_V11.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SsiServiceEvent.EVENT_CHECK_WALLET_VALIDATION_REMOTE_V11.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all twenty entries are written, so it never refers to a
        // partly built table.
        $SwitchMap$com$samsung$android$ssiframework$sdk$commonsdk$SsiServiceEvent = switchMap;
    }
}
