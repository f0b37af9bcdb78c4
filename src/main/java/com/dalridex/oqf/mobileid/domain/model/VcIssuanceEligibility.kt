/*
 * Holds a kotlinx-serializable result with a code, an optional message, a command string and a
 * list of IssuableVc entries.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class VcIssuanceEligibility(
    val resultCode: Int,
    val resultMessage: String?,
    val command: String,
    val issuableVcList: List<IssuableVc>
)
