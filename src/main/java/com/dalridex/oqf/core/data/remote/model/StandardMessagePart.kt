package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * 표준메시지부
 */
@Serializable
data class StandardMessagePart(
    /** 표준메시지종류구분코드 */
    val stdTmsgDatKindCd: String,
    /** 표준메시지거래코드 */
    val stdTmsgTrscCd: String?,
    /** 표준메시지화면ID */
    val stdTmsgScrnId: String?,
    /** 원거래오류코드 */
    val ognErrCd: String,
    /** 메시지프린트구분코드 */
    val msgPrnAttrCd: String = STLbgcz.STLbgdo(-620309583, -398972525, byteArrayOf(), false),
    /** 오류원항목명 */
    val errOrgnItemNm: List<String> = emptyList(),
    /** 메시지정보반복 */
    val msgInfoRept: List<MessageInfoRepeatData> = emptyList(),
    /** 추가메시지반복 */
    val adtnMsgRept: List<AdditionMessageRepeat> = emptyList(),
)
