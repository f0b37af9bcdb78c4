/*
 * Deserializable response carrying an error code, error message, a group count and a list of
 * transfer group entries.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * errCd and errMsg default when missing; the count and list have no defaults, so kotlinx decoding
 * fails without them.
 */
@Serializable
data class MultiTransferGroupListResponse(
    val errCd: String = STLbgcz.STLbgdq(-369630797, ByteArray(0), -1363132802, 2077513907, false),
    val errMsg: String = STLbgcz.STLbgdq(-369630797, ByteArray(0), -1363132802, 2077513907, false),
    val pluAcctTrnsGrpListNcnt: Int,
    val pluAcctTrnsGrpList: List<MultiTransferGroupResponse>
)
