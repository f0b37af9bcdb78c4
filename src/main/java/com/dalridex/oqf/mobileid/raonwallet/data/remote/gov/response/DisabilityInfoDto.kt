/*
 * Holds one disability record from a remote response as plain strings, decoded by
 * kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.gov.response

import kotlinx.serialization.Serializable

/**
 * The four sub-prefixed fields accept null; the other five must be non-null strings or decoding
 * fails.
 */
@Serializable
data class DisabilityInfoDto(
    val tothndgrd: String,
    val rephndtype: String,
    val rephndgrd: String,
    val rephndjgdate: String,
    val subhndtype: String?,
    val subhndgrd: String?,
    val subhndjgdate: String?,
    val subhndlist: String?,
    val walkdisinfo: String,
)
