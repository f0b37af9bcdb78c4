package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response

import kotlinx.serialization.Serializable

/**
 * 지갑 삭제 응답 DTO.
 *
 * 응답 envelope: `{ result, resultCode, resultMessage }`. 모든 필드가 nullable 이며,
 * 응답에 없는 필드는 null 로 남는다.
 */
@Serializable
internal data class WalletDeleteDto(
    val result: String? = null,
    val resultCode: Int? = null,
    val resultMessage: String? = null,
)
