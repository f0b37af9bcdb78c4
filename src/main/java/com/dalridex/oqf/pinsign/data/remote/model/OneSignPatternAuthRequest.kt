/*
 * Holds two strings, custNo and cryptPattern, that kotlinx.serialization encodes under those same
 * property names.
 */
package com.dalridex.oqf.pinsign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class OneSignPatternAuthRequest(
    val custNo: String,
    val cryptPattern: String,
)
