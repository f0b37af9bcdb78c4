package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class IssuableVc(
    val vcTypeCode: String,      // Not nullable
    val issueType: String,       // Not nullable
    val messageCode: String,     // Not nullable
    val etc: String?,            // Can be null
    val verifiableVcList: List<VerifiableVc>?,  // Can be null
    val requestUrl: String?,     // Can be null
    val disabilityInfo: DisabilityInfo?  // Can be null
)
