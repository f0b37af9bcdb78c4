package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

/**
 * 지갑 토큰 응답 DTO
 */
@Serializable
data class WalletTokenDto(

    val walletToken: String,

    val casDID: String
)
