/*
 * Serializable value pairing a Boolean result with one String field; kotlinx.serialization uses
 * the property names as keys.
 */
package com.dalridex.oqf.mobileid.domain.model.vp

import kotlinx.serialization.Serializable

@Serializable
data class M320Message(
    val result: Boolean,
    val base64EncodedImage: String
)
