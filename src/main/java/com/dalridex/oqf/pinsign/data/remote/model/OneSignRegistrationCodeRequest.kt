/*
 * Holds one boolean flag, reExcpNtnl, for encoding with kotlinx.serialization.
 */
package com.dalridex.oqf.pinsign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class OneSignRegistrationCodeRequest(
    val reExcpNtnl: Boolean
)
