package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Main 서비스 배너 조회 응답
 *
 * 응답 필드:
 * - usrTp: 손님유형
 * - srchTdy
 * - bnrList: 배너 목록
 * - bnrTypCd: 배너타입 코드
 * - bnrPagePostDvCd: 배너위치구분 코드
 * - bnrSeqTypCd: 배너순서유형 코드
 * - bnrInfo: 배너 정보
 */
@Serializable
data class BannerResponse(
    val usrTp: String = StringDecoder.decodeString(byteArrayOf(), -1877838684, -1076102187, -880720165, false),
    val srchTdy: String = StringDecoder.decodeString(byteArrayOf(), -1877838684, -1076102187, -880720165, false),
    val bnrList: List<BannerItemResponse>,  // 배너 목록
    val bnrTypCd: String = StringDecoder.decodeString(byteArrayOf(), -1877838684, -1076102187, -880720165, false),
    val bnrPagePostDvCd: String = StringDecoder.decodeString(byteArrayOf(), -1877838684, -1076102187, -880720165, false),
    val bnrSeqTypCd: String = StringDecoder.decodeString(byteArrayOf(), -1877838684, -1076102187, -880720165, false),
    val bnrInfo: BannerItemResponse? = null,
)
