/*
 * Holds one entry of a response as a serializable data class with one Boolean flag and eleven
 * String fields. Every property has a default, so kotlinx.serialization treats each key as
 * optional and fills any missing one from its default when decoding.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Each String property defaults to the result of the same STLbgcz.STLbgdv call with identical
 * arguments. That call runs again for each omitted property every time the constructor is invoked.
 * advtsYn alone is a Boolean and defaults to false.
 */
@Serializable
data class FinancialServiceResponse(
    val advtsYn: Boolean = false,
    val admnMainInfoIdNo: String = STLbgcz.STLbgdv(1224434001, 1086940122, ByteArray(0), 1036574920, 177030980, false),
    val bltnYn: String = STLbgcz.STLbgdv(1224434001, 1086940122, ByteArray(0), 1036574920, 177030980, false),
    val inExtnGearDvCd: String = STLbgcz.STLbgdv(1224434001, 1086940122, ByteArray(0), 1036574920, 177030980, false),
    val scrnPath: String = STLbgcz.STLbgdv(1224434001, 1086940122, ByteArray(0), 1036574920, 177030980, false),
    val scrnLnkParaCtt: String = STLbgcz.STLbgdv(1224434001, 1086940122, ByteArray(0), 1036574920, 177030980, false),
    val tite: String = STLbgcz.STLbgdv(1224434001, 1086940122, ByteArray(0), 1036574920, 177030980, false),
    val subTite: String = STLbgcz.STLbgdv(1224434001, 1086940122, ByteArray(0), 1036574920, 177030980, false),
    val prnSeq: String = STLbgcz.STLbgdv(1224434001, 1086940122, ByteArray(0), 1036574920, 177030980, false),
    val custTypByCd: String = STLbgcz.STLbgdv(1224434001, 1086940122, ByteArray(0), 1036574920, 177030980, false),
    val filePath1: String = STLbgcz.STLbgdv(1224434001, 1086940122, ByteArray(0), 1036574920, 177030980, false),
    val filePath2: String = STLbgcz.STLbgdv(1224434001, 1086940122, ByteArray(0), 1036574920, 177030980, false)
)
