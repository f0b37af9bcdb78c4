/*
 * Describes one popup entry as received from the server: a flat, serializable record of string
 * fields that kotlinx.serialization fills from a decoded object, where any field can be left out
 * because each has a default.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Each of the 22 properties is a non-null String whose default is the same STLbgcz.STLbgds call
 * with identical arguments. Under kotlinx.serialization, a key missing from the input leaves that
 * property at this default instead of making decoding fail. Kotlin evaluates a default expression
 * each time a constructor call omits that argument, so the call runs once for each missing field
 * of each instance. As a data class, its equals, hashCode, toString and copy cover all 22 fields.
 */
@Serializable
data class PopupItemResponse(
    val poupIdNo: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val poupBizClasCd: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val bizClasNm: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val bltnStrDt: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val butnUseYn2: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val notiTypCd: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val butnLnkTypCd2: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val bltnEndDt: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val bltnEndTm: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val bltnStrTm: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val apnxFilePath: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val bltnYn: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val butnUseYn1: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val butnNm1: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val butnLnkUrlAdr1: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val butnLnkTypCd1: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val scrnLnkParaCtt1: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val poupTite: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val poupHtmlCtt: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val poupTypCd: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val poupBltnTypCd: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false),
    val poupDtlsDesc: String = STLbgcz.STLbgds(1572141927, -1906100857, -2094288679, ByteArray(0), false)
)
