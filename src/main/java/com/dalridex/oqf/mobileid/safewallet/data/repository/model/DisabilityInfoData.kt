/*
 * Immutable serializable record of nine strings, of which only the four sub-prefixed ones may be
 * null.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if input lacks any non-null field, since none has a default value.
 */
@Serializable
data class DisabilityInfoData(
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
