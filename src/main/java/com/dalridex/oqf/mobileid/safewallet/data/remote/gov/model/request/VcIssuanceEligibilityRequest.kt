/*
 * Serializable request body holding an auth token handle, a transaction id, an optional type code
 * and a defaulted API type.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.request

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * When not supplied, apiType comes from the STLbgcz call and vcTypeCode stays null.
 */
@Serializable
data class VcIssuanceEligibilityRequest(
    val apiType: String = STLbgcz.STLbgdu(859428249, byteArrayOf(), -921586573, -1102494565, 2050202779, false),
    val authTokenHandle: String,
    val transactionId: String,
    val vcTypeCode: String? = null
)
