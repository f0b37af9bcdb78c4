/*
 * Holds one item of a response as a serializable data class whose 34 properties are all non-null
 * Strings. Every property has the same default, the result of an identical
 * StringDecoder.decodeString call, so no key has to be present in the input and no field can end
 * up null. Values enter through kotlinx.serialization decoding or the constructor and leave
 * through the data class members; the class adds no other logic.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * The generated serializer treats every property as optional because each has a default. When a
 * key is missing from the input, its default expression runs then, so decoding one object can call
 * decodeString up to 34 times. When encoding, kotlinx.serialization by default skips properties
 * equal to their default, so such fields can vanish in a round trip. Because no field is nullable,
 * an explicit null in the input fails decoding unless the format coerces it. The data class
 * equals, hashCode and copy cover all 34 fields.
 */
@Serializable
data class BannerItemResponse(
    val bnrMgntId: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bltnStrDtm: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bltnEndDtm: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrSeq: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrSeqSbstdYn: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val sysRegDtm: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrRlcoCd: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrImgDvCd: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrImgPostCd: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrImgVtcPostCd: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrColrTypCd: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrColrTypNm: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val apnxFileNm: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val otxtFileNm: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val mvblBasePath: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrImgDesc: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrFlctImgCtt: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrFlctImgOptDvCd: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrFlctImgDlayTm: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrLnkImgDvCd: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrAppImgPath1: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrAppImgPath2: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrLnkCtt: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrLnkTypCd: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrLnkPathAddCtt: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrLnkPath: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrMainCttPostCd: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrMainCtt: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrSubCtt: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrSubCttEnlgYn: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrDescCtt: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrLblCtt: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val bnrLblColrCdNm: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false),
    val dlbrCplCtt: String = StringDecoder.decodeString(-2064138830, 795609481, ByteArray(0), false)
)
