/*
 * Holds a serializable response with two error fields, a count and a list of
 * MultiTransferGroupDetailResponse entries.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * With kotlinx.serialization, errCd and errMsg may be absent from the input and then take their
 * defaults, while the count and list have no defaults and must be present.
 */
@Serializable
data class MultiTransferGroupDetailListResponse(
    val errCd:String =STLbgcz.STLbgdv(-923641898, -15865042, ByteArray(0), -1452195872, 637865457, false),
    val errMsg:String =STLbgcz.STLbgdv(-923641898, -15865042, ByteArray(0), -1452195872, 637865457, false),
    val pluAcctTrnsGrpListNcnt:Int,
    val pluAcctTrnsGrpList: List<MultiTransferGroupDetailResponse>
) {
    /**
     * Replaces the generated toString, so only errCd and errMsg are labelled; the count and list
     * values follow them directly.
     */
    override fun toString(): String =
        "MultiTransferGroupDetailListResponse(errCd=$errCd, errMsg=$errMsg$pluAcctTrnsGrpListNcnt$pluAcctTrnsGrpList"
}
