/*
 * Holds a serialized reply whose fields all default to null, so missing keys still decode.
 */
package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class HanaServicePinDisableErrorResponse(
    val message: String? = null,
    val code: String? = null,
    /** 화면 ID */
    val scrnId: String? = null,
)
