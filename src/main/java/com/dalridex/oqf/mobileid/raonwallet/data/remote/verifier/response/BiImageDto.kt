/*
 * Holds a serializable result flag and base64 string, exposing both to ListItem2 callers through
 * isEnabled and base64Data.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.verifier.response

import kotlinx.serialization.Serializable
import unnamed.ListItem2

@Serializable
data class BiImageDto(
    @JvmField val result: Boolean,
    @JvmField val base64Data: String,
) : ListItem2 {
    /**
     * Enabled state mirrors the result flag directly, so a false result reports the item as
     * disabled.
     */
    override fun isEnabled(): Boolean = result

    override fun base64Data(): String = base64Data
}
