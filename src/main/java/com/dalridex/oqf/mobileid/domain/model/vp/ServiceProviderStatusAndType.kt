package com.dalridex.oqf.mobileid.domain.model.vp

import kotlinx.serialization.Serializable

/**
 * ServiceProviderStatusAndType
 * 서비스 프로바이더 상태 및 유형 정보
 */
@Serializable
data class ServiceProviderStatusAndType(
    val spAccount: String,
    val spDid: String,
    val spDidHash: String,
    val spName: String,
    val spDescription: String,
    val accessLevel: Int,
    val adminSignature: String,
    val spStatus: ServiceProviderStatus,
    val spType: ServiceProviderType
)
