package com.dalridex.oqf.mobileid.safewallet.data.remote.govapp.model

import kotlinx.serialization.Serializable

/**
 * VC 정보 목록
 */
@Serializable
data class VcStatusInfoDto(
    val vcs: List<VcInfoDto>
)
