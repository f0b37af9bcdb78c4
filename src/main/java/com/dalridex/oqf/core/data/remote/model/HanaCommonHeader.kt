package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * 공통 헤더
 *
 * 채널 정보와 표준 메시지부로 구성.
 */
@Serializable
data class HanaCommonHeader(
    val cnlHdpt: HanaCommonChannelHeaderPart,
    val stdMsgpt: List<StandardMessagePart> = emptyList()
)
