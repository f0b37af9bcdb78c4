/*
 * Offer data decoded from JSON through kotlinx.serialization.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable

/**
 * All fields are required, so a missing key fails decoding.
 */
@Serializable
data class OfferResponse(
    val ofrCtt: String, // 제시내용

    val campActId: String, // 캠페인실행ID
    val feldDv: String, // 필드구분
)
