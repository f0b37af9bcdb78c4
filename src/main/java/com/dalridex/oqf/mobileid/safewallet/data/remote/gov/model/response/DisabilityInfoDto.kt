/*
 * Carries one disability-info response record as plain strings, which kotlinx.serialization
 * decodes into this type.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.gov.model.response

import kotlinx.serialization.Serializable

/**
 * Only the four sub-prefixed fields accept null; decoding fails if any other field is null.
 */
@Serializable
data class DisabilityInfoDto (
    val tothndgrd: String,
    val rephndtype: String,
    val rephndgrd: String,
    val rephndjgdate: String,
    val subhndtype: String?,
    val subhndgrd: String?,
    val subhndjgdate: String?,
    val subhndlist: String?,
    val walkdisinfo: String
)
