package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

/**
 * 모바일 지갑의 만료일([expiryDate]), 신청일([requestDate]), 유효기간([expiryPeriod]).
 */
@Serializable
data class WalletExpiryInfoResult(
    val expiryDate: Long,
    val requestDate: Long,
    val expiryPeriod: Long
)
