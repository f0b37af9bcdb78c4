package com.dalridex.oqf.mobileid.raonwallet.data.remote.bcnode

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * 블록체인 테이블 행 조회 응답.
 */
@Serializable
data class BlockChainTableRowsResponse(
  val rows: List<JsonObject> = emptyList(),
  val more: Boolean = false,
  val nextKey: String? = null,
)
