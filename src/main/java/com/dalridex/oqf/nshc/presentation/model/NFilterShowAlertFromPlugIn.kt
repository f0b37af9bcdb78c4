/*
 * Holds an alert message and a reset flag that kotlinx.serialization reads and writes; both fields
 * are optional.
 */
package com.dalridex.oqf.nshc.presentation.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * When a field is missing from the input, msg is built by StringDecoder and reset is true.
 */
@Serializable
internal data class NFilterShowAlertFromPlugIn(
    val msg: String = StringDecoder.decodeStringB(1241956625, -1356431298, -262068665, -1253655785, byteArrayOf(), false),
    val reset: Boolean = true
)
