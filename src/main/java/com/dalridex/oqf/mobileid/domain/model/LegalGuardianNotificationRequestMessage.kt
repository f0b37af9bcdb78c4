package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LegalGuardianNotificationRequestMessage(

    // 이용자 실명
    val userName: String,

    // 법정대리인 이동전화번호
    val legalRepresentativeTelNumber: String,

    // 서비스 제공자명
    val serviceProviderName: String,

    // 이용시간
    val useTime: String
)
