package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

/**
 * 발급기관 서비스 상태 응답
 *   errorCode, resultCode 는 필수, 나머지는 null 일 수 있다.
 */
@Serializable
data class IssuerServicesStatusDto(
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
