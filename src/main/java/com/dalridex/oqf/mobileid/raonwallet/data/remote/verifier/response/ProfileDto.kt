/*
 * Serializable response carrying a boolean result and base64 data, exposed through ListItem2 so
 * result drives isEnabled.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.response

import kotlinx.serialization.Serializable
import unnamed.ListItem2

@Serializable
data class ProfileDto(
    val result: Boolean,
    override val base64Data: String,
): ListItem2 {
    /**
     * Computed on each read, so it always matches result.
     */
    override val isEnabled: Boolean
        get() = result

    override fun toString(): String = "ProfileDto(result=$result$base64Data)"
}
