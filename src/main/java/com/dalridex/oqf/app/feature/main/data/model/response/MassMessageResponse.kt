/*
 * Holds one mass-message record decoded by kotlinx.serialization, with every field kept as a plain
 * string, including message text, a screen path, two file paths and screen-link parameters.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Every property defaults to the same STLbgcz.STLbgdo call, so JSON missing any key still decodes
 * and that field takes the call's result.
 */
@Serializable
data class MassMessageResponse(
    val admnMainInfoIdNo: String = STLbgcz.STLbgdo(-1593361028, 1310321381, ByteArray(0), false), /** 관리자키번호 */
    val usrMsgCtt: String = STLbgcz.STLbgdo(-1593361028, 1310321381, ByteArray(0), false), /** 사용자메시지내용 */
    val inExtnGearDvCd: String = STLbgcz.STLbgdo(-1593361028, 1310321381, ByteArray(0), false), /** 내부외부구분코드 */
    val scrnPath: String = STLbgcz.STLbgdo(-1593361028, 1310321381, ByteArray(0), false),
    val filePath1: String = STLbgcz.STLbgdo(-1593361028, 1310321381, ByteArray(0), false),
    val filePath2: String = STLbgcz.STLbgdo(-1593361028, 1310321381, ByteArray(0), false),
    val scrnLnkParaCtt: String = STLbgcz.STLbgdo(-1593361028, 1310321381, ByteArray(0), false), /** 화면연결파라미터내용 */
)
