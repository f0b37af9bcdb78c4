/*
 * Response model decoded by kotlinx.serialization, holding the Boolean scss flag and an errMsg
 * string.
 */
package com.dalridex.oqf.pinsign.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * When a payload omits errMsg, decoding uses the STLbgdp result as its default.
 */
@Serializable
internal data class PinSign25CheckPinResponse(
    val scss: Boolean,
    val errMsg: String = STLbgcz.STLbgdp(ByteArray(0), 1465479003, -794447203, 1380617451, false),
)
