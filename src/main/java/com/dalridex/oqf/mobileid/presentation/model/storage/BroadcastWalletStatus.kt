/*
 * Serializable record of three strings; omitting cause fills it from the default call.
 */
package com.dalridex.oqf.mobileid.presentation.model.storage

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * When decoding input lacks cause, kotlinx serialization evaluates the default expression instead.
 */
@Serializable
data class BroadcastWalletStatus(
    val what: String,
    val action: String,
    val cause: String = STLbgcz.STLbgdr(908894108, -340637095, ByteArray(0), 1376749052, false)
)
