/*
 * Holds a serializable main-account response: a required list of AccountItemResponse entries,
 * several flag strings and two integer counts, with defaults for the flags and counts.
 */
package com.dalridex.oqf.app.feature.main.data.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Only mainAcctList has no default, so kotlinx decoding throws when it is absent; a missing flag
 * gets its default from the StringDecoder call, run each time an instance is built, and a missing
 * count becomes 0.
 */
@Serializable
data class MainAccountResponse(
    val loginYn:     String = StringDecoder.decodeFourKey(-30058354, ByteArray(0), -1482560730, -1854940421, -989707140, false),
    val mainAcctList: List<AccountItemResponse>,
    val mainMarkYn:  String = StringDecoder.decodeFourKey(-30058354, ByteArray(0), -1482560730, -1854940421, -989707140, false),
    val meetAcctYn:  String = StringDecoder.decodeFourKey(-30058354, ByteArray(0), -1482560730, -1854940421, -989707140, false),
    val hnbkAcctCnt: Int    = 0,
    val opbkAcctCnt: Int    = 0,
    val agrmYn:      String = StringDecoder.decodeThreeKey(494496592, byteArrayOf(), 1278813245, -511584687, false),
    val ccheYn:      String = StringDecoder.decodeFourKey(-30058354, ByteArray(0), -1482560730, -1854940421, -989707140, false),
)
