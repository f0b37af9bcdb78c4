/*
 * Holds a serializable PIN-check result: a success flag and an error message.
 */
package com.dalridex.oqf.pinsign.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * A missing errMsg in decoded input falls back to its default expression.
 */
@Serializable
data class OneSignCheckPinResponse(
    val scss: Boolean,
    val errMsg: String = STLbgcz.STLbgdq(-465941478, ByteArray(0), 2057744825, 900198107, false)
)
