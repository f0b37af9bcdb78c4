package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

/**
 * VC 발급 결과 통보 응답
 */
@Serializable
data class NotifyVcIssuanceResultDto(
    val vpSubmitKey: String? = null
)
