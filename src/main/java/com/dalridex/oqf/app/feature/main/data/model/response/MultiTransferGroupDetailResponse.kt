/*
 * Holds one detail record of a multi-transfer group as an immutable data class that
 * kotlinx.serialization decodes from and encodes to. Every property has a default, so input that
 * lacks some keys still decodes; every String property defaults to the result of the same
 * STLbgcz.STLbgdx call, and every numeric property defaults to zero. A hand-written toString
 * replaces the generated one.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Because every constructor parameter has a default, the generated serializer treats each key as
 * optional, and a missing key takes that default. The amount is a Long, so values beyond the Int
 * range decode without overflow.
 */
@Serializable
data class MultiTransferGroupDetailResponse(

    val grpId: String = STLbgcz.STLbgdx(359425394, -419220544, -1231292618, -2068839795, ByteArray(0), false),

    val tmplSeqNo: Int = 0,

    val rcvBnkCd: String = STLbgcz.STLbgdx(359425394, -419220544, -1231292618, -2068839795, ByteArray(0), false),

    val acctGrpTypCd: String = STLbgcz.STLbgdx(359425394, -419220544, -1231292618, -2068839795, ByteArray(0), false),

    val rcvAcctNo: String = STLbgcz.STLbgdx(359425394, -419220544, -1231292618, -2068839795, ByteArray(0), false),

    val rcvAcctSeqNo: Int = 0,

    val rcvAcctCustNm: String = STLbgcz.STLbgdx(359425394, -419220544, -1231292618, -2068839795, ByteArray(0), false),

    val rcvAcctNm: String = STLbgcz.STLbgdx(359425394, -419220544, -1231292618, -2068839795, ByteArray(0), false),

    val wdrwPsbkMarkCtt: String = STLbgcz.STLbgdx(359425394, -419220544, -1231292618, -2068839795, ByteArray(0), false),

    val rcvPsbkMarkCtt: String = STLbgcz.STLbgdx(359425394, -419220544, -1231292618, -2068839795, ByteArray(0), false),

    val fncMemo: String = STLbgcz.STLbgdx(359425394, -419220544, -1231292618, -2068839795, ByteArray(0), false),

    val cmsvCd: String = STLbgcz.STLbgdx(359425394, -419220544, -1231292618, -2068839795, ByteArray(0), false),

    val trnsAmt: Long = 0L,

    val scrnSeq: Int = 0,

    val regDt: String = STLbgcz.STLbgdx(359425394, -419220544, -1231292618, -2068839795, ByteArray(0), false),

    val regTm: String = STLbgcz.STLbgdx(359425394, -419220544, -1231292618, -2068839795, ByteArray(0), false),

    val epctOwacNm: String = STLbgcz.STLbgdx(359425394, -419220544, -1231292618, -2068839795, ByteArray(0), false),

    val owacCnfmErrYn: String = STLbgcz.STLbgdx(359425394, -419220544, -1231292618, -2068839795, ByteArray(0), false)
) {
    // Only some of the fields carry a label in the text form.
    override fun toString(): String {
        // Values appear in declaration order. Only grpId, rcvAcctCustNm, regDt, regTm and
        // epctOwacNm carry a name label, and the Int and Long fields are turned into text by
        // string concatenation.
        return "MultiTransferGroupDetailResponse(grpId=" + grpId + "" + tmplSeqNo + "" + rcvBnkCd +
            "" + acctGrpTypCd + "" + rcvAcctNo + "" + rcvAcctSeqNo +
            ", rcvAcctCustNm=" + rcvAcctCustNm + "" + rcvAcctNm + "" +
            wdrwPsbkMarkCtt + "" + rcvPsbkMarkCtt + "" + fncMemo + "" + cmsvCd +
            "" + trnsAmt + "" + scrnSeq + ", regDt=" + regDt + ", regTm=" + regTm +
            ", epctOwacNm=" + epctOwacNm + "" + owacCnfmErrYn + ")"
    }
}
