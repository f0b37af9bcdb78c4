package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * 다건 메시지 정보
 * */
@Serializable
data class MessageInfoRepeatData(
    val msgCd: String,      // 메시지 코드
    val msgCtt: String      // 메시지 내용
)
