/*
 * Carries a type code and type name as a kotlinx-serializable value pair.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding fails when either key is absent.
 */
@Serializable
data class VerifiableVcDto(
    val vcTypeCode: String,
    val vcTypeName: String,
)
