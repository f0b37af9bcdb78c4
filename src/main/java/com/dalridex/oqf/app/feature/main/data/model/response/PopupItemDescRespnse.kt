package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable

@Serializable
data class PopupItemDescRespnse(
    val poupDescKey: String, // 팝업 설명 - 키
    val poupDescVal: String // 팝업 설명 - 값
)
