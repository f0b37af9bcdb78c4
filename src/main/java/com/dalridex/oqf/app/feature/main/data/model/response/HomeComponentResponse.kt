/*
 * Holds one component entry as a kotlinx.serialization data class, where four string fields must
 * come from the input and the others fall back to computed defaults.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Decoding fails if admnMainDvCd, filePath1, filePath2 or imgSbstTxtNm is missing, since they have
 * no default; any other absent key takes its default, so an absent prnSeq becomes 0.
 */
@Serializable
data class HomeComponentResponse(
    val admnMainInfoIdNo: String = StringDecoder.decodeStringC(
        2031306647, 1063341205, -265343732, 1647908645, ByteArray(0), false
    ),
    val admnMainDvCd: String,
    val bltnYn: String = StringDecoder.decodeStringB(-850584093, byteArrayOf(), 2120569125, false),
    val filePath1: String,
    val filePath2: String,
    val tite: String = StringDecoder.decodeStringC(
        2031306647, 1063341205, -265343732, 1647908645, ByteArray(0), false
    ),
    val custTypByCd: String = StringDecoder.decodeStringC(
        2031306647, 1063341205, -265343732, 1647908645, ByteArray(0), false
    ),
    val basePrnYn: String = StringDecoder.decodeStringC(
        2031306647, 1063341205, -265343732, 1647908645, ByteArray(0), false
    ),
    val prnSeq: Int = 0,
    val imgSbstTxtNm: String
)
