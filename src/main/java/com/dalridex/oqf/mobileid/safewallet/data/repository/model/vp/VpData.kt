package com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp

import com.dalridex.oqf.mobileid.domain.model.AuthType
import com.dalridex.oqf.mobileid.domain.model.PresentType
import kotlinx.serialization.Serializable

/**
 * VP 서명 생성을 위한 데이터 구조
 * @param presentType 제시 방식
 * @param encryptType 암호화 방식
 * @param keyType 키 타입
 * @param authType 인증 방식들
 * @param did 서명에 사용할 식별자
 * @param nonce 1회성 난수
 * @param zkpNonce 1회성 난수(ZKP)
 * @param type 서명 대상 정보의 타입
 * @param data 서명 대상이 되는 정보
 */
@Serializable
data class VpData(
    val presentType: PresentType,
    val encryptType: Int,
    val keyType: Int,
    val authType: List<AuthType>?,
    val did: String?,
    val nonce: String?,
    val zkpNonce: String?,
    val type: String,
    val data: String
)
