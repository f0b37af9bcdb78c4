/*
 * Holds three string properties serialized with kotlinx.serialization under keys matching their
 * names; each default comes from the same STLbgcz.STLbgdo call.
 */
package com.dalridex.oqf.app.feature.main.data.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Because every property has a default, decoding JSON that lacks any of these keys still succeeds,
 * filling the gap with that default.
 */
@Serializable
data class HanaMoneyRequest(
    @SerialName("rnewYn")
    val rnewYn: String = STLbgcz.STLbgdo(-1274468238, -623117081, ByteArray(0), false),

    @SerialName("errMsg")
    val errMsg: String = STLbgcz.STLbgdo(-1274468238, -623117081, ByteArray(0), false),

    @SerialName("errCd")
    val errCd: String = STLbgcz.STLbgdo(-1274468238, -623117081, ByteArray(0), false),
)
