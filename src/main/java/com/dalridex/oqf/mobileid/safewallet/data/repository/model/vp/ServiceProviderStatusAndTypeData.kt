package com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp

import kotlinx.serialization.Serializable

/**
 * 검증자의 정보를 저장하기 위한 데이터 클래스.
 * @param spDid 검증자의 DID 식별자
 * @param spDidHash 검증자의 DID 해시값
 * @param spName 검증자의 명칭
 * @param spDescription    검증자의 설명
 * @param accessLevel 접근 권한 수준
 * @param adminSignature 관리자 서명
 * @param spStatus 검증자의 상태
 * @param spType 검증자 유형
 */
@Serializable
data class ServiceProviderStatusAndTypeData(
    val spAccount: String,
    val spDid: String,
    val spDidHash: String,
    val spName: String,
    val spDescription: String,
    val accessLevel: Int,
    val adminSignature: String,
    val spStatus: Int,
    val spType: Int,
)
