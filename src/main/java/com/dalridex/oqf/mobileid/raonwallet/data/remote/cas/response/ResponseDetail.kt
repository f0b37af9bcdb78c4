/*
 * Serializable holder pairing a nullable message with a nullable type string.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.cas.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseDetail(
    val message: String?,
    val type: String?
)
