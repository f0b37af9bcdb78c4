/*
 * Holds one credential entry parsed by kotlinx.serialization. getIssueTypeOrDefault turns the
 * nullable issueType into a String, replacing it with values produced by StringDecoder when
 * needed.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class IssuableVcDto(
    val vcTypeCode: String,
    val issueType: String?,
    val messageCode: String,
    val etc: String?,
    val verifiableVcList: List<VerifiableVcDto>?,
    val requestUrl: String?,
    val disabilityInfo: DisabilityInfoDto?,
) {
    // A missing issue type is replaced first; an empty result falls back to DEFAULT_ISSUE_TYPE.
    fun getIssueTypeOrDefault(): String {
        val type: String = issueType ?: StringDecoder.decodeStringV(
            -93947144,
            -641383898,
            byteArrayOf(),
            -1131674644,
            1676622240,
            false,
        )
        // The empty check covers both an empty issueType from the input and an empty replacement.
        return if (type.isEmpty()) DEFAULT_ISSUE_TYPE else type
    }

    companion object {
        @JvmField
        val DEFAULT_ISSUE_TYPE: String = StringDecoder.decodeStringV(
            -773925723,
            -908380629,
            byteArrayOf(),
            1441308907,
            -359296604,
            false,
        )
    }
}
