package com.dalridex.oqf.core.domain.model

/** 단말 NFC 상태 */
enum class NFCStatus {
    Enabled,
    Disabled,
    NotSupport;

    val status: String get() = name
}
