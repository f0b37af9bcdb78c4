/*
 * Serializable request holding a customer number and a PIN given twice for confirmation.
 */
package com.dalridex.oqf.app.feature.login.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Callers must pass both PIN fields; customerNumber falls back to a value computed at
 * construction.
 */
@Serializable
class RegisterSimplePinNumberRequest(
    val customerNumber: String = STLbgcz.STLbgdo(1807832295, 1007796094, byteArrayOf(), false),
    val pinNumber: String,
    val pinNumberConfirm: String,
)
