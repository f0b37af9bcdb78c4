/*
 * Holds a serializable response with result code, message, command and a list of issuable VCs.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response

import kotlinx.serialization.Serializable

/**
 * Every field except resultCode is nullable, so readers must check each for null.
 */
@Serializable
data class VcIssuanceEligibilityDto(
    override val resultCode: Int,
    override val resultMessage: String?,
    val command: String?,
    val issuableVcList: List<IssuableVcDto>?,
) : GovResponse
