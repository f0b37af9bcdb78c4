/*
 * Bundles an M200Message with an authCode string as one serializable value.
 */
package com.dalridex.oqf.mobileid.domain.model.vp

import kotlinx.serialization.Serializable

@Serializable
data class VerifyVpProfileMessage(
    val m200Message: M200Message,
    val authCode: String
)
