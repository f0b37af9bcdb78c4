package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.request

import kotlinx.serialization.Serializable

/**
 * CAS 서버로 보내는 지갑 토큰 요청 DTO.
 */
@Serializable
data class WalletTokenRequest(
    /** 임시 토큰 */
    val tempToken: String,

    /** 지갑 OS 종류 */
    val walletOsType: String,

    /** 발행 시각 */
    val issuedAt: String,

    /** VP 제출 키 (선택 항목, 없으면 직렬화에서 생략 가능) */
    val vpSubmitKey: String? = null,
)
