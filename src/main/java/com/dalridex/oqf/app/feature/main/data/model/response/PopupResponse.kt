package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable

/**
 * 공지사항 팝업 응답.
 */
@Serializable
data class PopupResponse(
    val poupNotiCtt: PopupItemResponse,
)
