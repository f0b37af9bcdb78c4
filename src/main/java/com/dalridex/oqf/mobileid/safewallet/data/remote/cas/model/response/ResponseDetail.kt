/*
 * Carries an optional message and type, serializable with kotlinx.serialization.
 */
package com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseDetail(
    val message: String?,
    val type: String?
)
