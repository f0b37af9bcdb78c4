package com.samsung.android.ssiframework.sdk.internal.repository;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Result codes of the store's stub update check (resultCode of ResponseGetStubUpdateCheck).
 * The declaration order is the one StoreSupportCodeSwitchMap indexes by ordinal.
 */
public enum StoreSupportCode {
    NEED_UPDATE("2"),
    NOT_NEED_UPDATE("1"),
    RECOMMEND_UPDATE("3"),
    APP_UNKNOWN_CODE("-1"),
    NOT_SUPPORT_APP("0"),
    NOT_FOUND_DEVICE_MODEL("1002"),
    INVALID_REQUEST("1001"),
    NOT_FOUND_SIM_INFO("1003"),
    NOT_SUPPORT_COUNTRY("1004"),
    NOT_FOUND_COUNTRY("1005"),
    NOT_SUPPORT_OS("1006"),
    INTERNAL_ERROR("1000");

    public static final StoreSupportCodeCompanion Companion = new StoreSupportCodeCompanion();

    // Every code, in declaration order, for lookups by code.
    public static final List<StoreSupportCode> codes = Collections.unmodifiableList(Arrays.asList(values()));

    private final String code;

    StoreSupportCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
