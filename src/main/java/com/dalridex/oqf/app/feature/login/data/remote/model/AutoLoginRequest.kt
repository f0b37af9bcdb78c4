/*
 * Holds a customer number and an auto-login value as strings that kotlinx.serialization can encode
 * and decode.
 */
package com.dalridex.oqf.app.feature.login.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Both defaults come from the same STLbgcz.STLbgdu call, evaluated separately for each omitted
 * field.
 */
@Serializable
data class AutoLoginRequest(
    val customerNumber: String = STLbgcz.STLbgdu(1188129661, byteArrayOf(), 1290325408, -500557313, -1414900588, false),
    val autoLogin: String = STLbgcz.STLbgdu(1188129661, byteArrayOf(), 1290325408, -500557313, -1414900588, false)
)
