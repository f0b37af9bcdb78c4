/*
 * Serializable response model pairing a result code and optional message with a command and
 * issuable VC list.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response

import kotlinx.serialization.Serializable
import unnamed.ContactProvider

/**
 * resultCode and resultMessage override ContactProvider members; only resultCode is non-null.
 */
@Serializable
data class VcIssuanceEligibilityDto(
    override val resultCode: Int,
    override val resultMessage: String?,
    val command: String?,
    val issuableVcList: List<IssuableVcDto>?
) : ContactProvider
