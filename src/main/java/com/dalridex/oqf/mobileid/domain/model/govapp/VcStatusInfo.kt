package com.dalridex.oqf.mobileid.domain.model.govapp

import kotlinx.serialization.Serializable

/**
 * VC 상태 정보 데이터 클래스
 */
@Serializable
data class VcStatusInfo(
    val vcs: List<VcInfo>
)
