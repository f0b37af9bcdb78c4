/*
 * Serializable request body for VC issuance terms; callers must supply the token handle,
 * transaction ID, VC type and language codes.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.request

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * apiType defaults to a value computed by a call, and crossIssueYn to null, so both may be
 * omitted.
 */
@Serializable
data class VcIssuanceTermsRequest(
    val apiType: String = STLbgcz.STLbgdx(-585835151, -914515361, -2088235898, -12801981, byteArrayOf(), false),
    val authTokenHandle: String,
    val transactionId: String,
    val vcTypeCode: String,
    val languageCode: String,
    val crossIssueYn: String? = null
)
