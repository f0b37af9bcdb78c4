package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * 발급기관서비스상태 전문 응답.
 */
@Serializable
data class IssuerServicesStatusData(
    val errorCode: String,
    val errorName: String?,
    val errorMessage: String?,
    val troubleImage: String?,
    val linkYn: String?,
    val linkPath: String?,
    val typeCd: String?,
    val resultCode: String,
    val resultMessage: String?,
)
