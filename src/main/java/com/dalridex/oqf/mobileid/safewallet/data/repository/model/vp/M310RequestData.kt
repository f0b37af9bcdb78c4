/*
 * Holds the fields of one M310 request as a serializable value: type, version, command,
 * transaction code and request text.
 */
package com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * If command or request is missing, each gets the string that STLbgcz returns when the object is
 * built.
 */
@Serializable
data class M310RequestData(
    val type: String,
    val version: String,
    val command: String = STLbgcz.STLbgdr(-1965260890, 698217948, byteArrayOf(), -393580658, false),
    val transactionCode: String,
    val request: String = STLbgcz.STLbgdx(14760818, 1026903087, 762944688, -1200363628, byteArrayOf(), false)
)
