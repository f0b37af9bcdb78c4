/*
 * Immutable record describing one issuable credential, with optional lists and extra details that
 * may be null.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates this class's serializer, so the non-null String fields cannot
 * decode from null.
 */
@Serializable
data class IssuableVcData(
    val vcTypeCode: String,
    val issueType: String,
    val messageCode: String,
    val etc: String?,
    val verifiableVcList: List<VerifiableVcData>?,
    val requestUrl: String?,
    val disabilityInfo: DisabilityInfoData?,
)
