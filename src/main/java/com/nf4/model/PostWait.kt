/*
 * Serializable set of optional URLs and start/end Long times, each defaulting to null.
 */
package com.nf4.model

import kotlinx.serialization.Serializable

@Serializable
data class PostWait(
    val htmlUrl: String? = null,
    val startDateTime: Long? = null,
    val endDateTime: Long? = null,
    val redirectUrl: String? = null
)
