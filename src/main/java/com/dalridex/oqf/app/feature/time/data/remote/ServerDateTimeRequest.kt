/*
 * Serializable request body for the server time call, where both date fields default to the same
 * STLbgcz.STLbgdn result.
 */
package com.dalridex.oqf.app.feature.time.data.remote

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

@Serializable
data class ServerDateTimeRequest(
    val bussDt: String = STLbgcz.STLbgdn(1508609432, ByteArray(0), 2068571847, false),
    val tgtDt: String = STLbgcz.STLbgdn(1508609432, ByteArray(0), 2068571847, false)
)
