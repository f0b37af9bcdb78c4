/*
 * Holds the parameters of a blockchain table-rows query as a kotlinx-serializable value; code and
 * scope default to a helper's result, and json defaults to true.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.remote.bcnode

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Callers must supply table, indexPosition, keyType and both bounds; serialized keys are the
 * property names as written.
 */
@Serializable
data class BlockChainTableRowsRequest(
    val code: String = STLbgcz.STLbgdm(byteArrayOf(), 1336148174, 127227895, false),
    val scope: String = STLbgcz.STLbgdm(byteArrayOf(), 1336148174, 127227895, false),
    val table: String,
    val indexPosition: String,
    val keyType: String,
    val upperBound: String,
    val lowerBound: String,
    val json: Boolean = true,
)
