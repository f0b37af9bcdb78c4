package com.dalridex.oqf.mobileid.raonwallet.data.remote.relay.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * RAON 중계 서비스 VP 메시지 데이터
 *
 * - message/request는 생략 시 기본값 사용, transactionCode/vp는 필수
 */
@Serializable
data class RaonVpMessageData(
    val message: String = STLbgcz.STLbgdn(-457445129, byteArrayOf(), -1183130279, false),
    val request: String = STLbgcz.STLbgdm(byteArrayOf(), 182883834, -1258591917, false),
    val transactionCode: String,
    val vp: RaonVpData
)
