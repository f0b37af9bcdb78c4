package com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response

import kotlinx.serialization.Serializable

/**
 * 검증가능자격증명(Verifiable Credential) 한 건을 나타내는 DTO
 * @property vcTypeCode   VC 타입 코드
 * @property vcTypeName   VC 타입 명칭
 */
@Serializable
data class VerifiableVcDto(
    val vcTypeCode: String,
    val vcTypeName: String,
)
