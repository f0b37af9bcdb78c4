package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * 서비스 중단 시 내려오는 API 에러 응답을 파싱하기 위한 모델.
 *
 * 중단 안내 메시지와 중단 시간 정보를 포함합니다.
 */
@Serializable
data class HanaServiceDisableErrorResponse(
    val errMsg: String = StringDecoder.decodeStringB(641168722, ByteArray(0), -230773594, 995080784, -555975426, false),
    val spnsEvddYn: String,
    val strDrtm: String? = null,
    val endDrtm: String? = null,
    val hldStrDrTm: String? = null,
    val hldEndDrTm: String? = null,
    val scrnId: String? = null
)
