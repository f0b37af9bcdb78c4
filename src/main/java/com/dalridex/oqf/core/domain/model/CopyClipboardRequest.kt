package com.dalridex.oqf.core.domain.model

/** 클립보드 복사 요청 */
data class CopyClipboardRequest(
    val text: String,
)
