/*
 * Holds one multi-transfer account group from a response, decoded with kotlinx.serialization;
 * every field has a default, so keys missing from the payload still decode.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * The text defaults come from StringDecoder calls, and the counts default to 0.
 */
@Serializable
data class MultiTransferGroupResponse(
    val grpId: String = StringDecoder.decodeStringB(ByteArray(0), 1268517328, 560109236, false),  // 그룹 ID
    val acctGrpNm: String = StringDecoder.decodeStringB(ByteArray(0), 1268517328, 560109236, false), // 그룹명
    val scrnSeq: Int = 0, // 화면시퀀스
    val acctGrpDesc: String = StringDecoder.decodeStringB(ByteArray(0), 1268517328, 560109236, false), // 그룹설명
    val rcvAcctRegNcnt: Int = 0 // 등록계좌수
) {
    /**
     * Appends acctGrpNm and scrnSeq directly after grpId, and rcvAcctRegNcnt directly after
     * acctGrpDesc, with no labels or separators between them.
     */
    override fun toString(): String =
        "MultiTransferGroupResponse(grpId=$grpId$acctGrpNm$scrnSeq, acctGrpDesc=$acctGrpDesc$rcvAcctRegNcnt)"
}
