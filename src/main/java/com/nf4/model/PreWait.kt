/*
 * Serializable record of four nullable fields, each defaulting to null so it may be absent from
 * the input.
 */
package com.nf4.model

import kotlinx.serialization.Serializable

@Serializable
data class PreWait(
    val htmlUrl: String? = null,
    val startDateTime: Long? = null,
    val endDateTime: Long? = null,
    val redirectUrl: String? = null,
)
