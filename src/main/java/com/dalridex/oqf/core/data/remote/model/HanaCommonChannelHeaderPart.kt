/*
 * Ten String properties carry the device and app header fields under the names shown, and each
 * default comes from its own StringDecoder call, run whenever an instance is built without that
 * argument. Being a data class, equals, hashCode and copy compare and copy all ten properties,
 * while toString is written out by hand.
 */
package com.dalridex.oqf.core.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * The kotlinx.serialization plugin generates a serializer keyed by these property names, and when
 * decoding input that lacks a field, the matching StringDecoder default is evaluated.
 */
@Serializable
data class HanaCommonChannelHeaderPart(
    val mbleOs: String = StringDecoder.decodeStringB(
        byteArrayOf(),
        1289123492,
        2000327977,
        false
    ),

    val osVerNm: String = StringDecoder.decodeStringG(
        710742808,
        ByteArray(0),
        -1000171275,
        -856521658,
        -40153762,
        false
    ),
    val tmnlMdlNm: String = StringDecoder.decodeStringG(
        710742808,
        ByteArray(0),
        -1000171275,
        -856521658,
        -40153762,
        false
    ),
    val mbleWdth: String = StringDecoder.decodeStringG(
        710742808,
        ByteArray(0),
        -1000171275,
        -856521658,
        -40153762,
        false
    ),
    val mbleHght: String = StringDecoder.decodeStringG(
        710742808,
        ByteArray(0),
        -1000171275,
        -856521658,
        -40153762,
        false
    ),
    val usrChnlInfoCtt: String = StringDecoder.decodeStringG(
        710742808,
        ByteArray(0),
        -1000171275,
        -856521658,
        -40153762,
        false
    ),
    val appNm: String = StringDecoder.decodeStringG(
        710742808,
        ByteArray(0),
        -1000171275,
        -856521658,
        -40153762,
        false
    ),
    val appVerNm: String = StringDecoder.decodeStringG(
        710742808,
        ByteArray(0),
        -1000171275,
        -856521658,
        -40153762,
        false
    ),
    val buldVerNm: String = StringDecoder.decodeStringG(
        710742808,
        ByteArray(0),
        -1000171275,
        -856521658,
        -40153762,
        false
    ),
    val timeZoneId: String = StringDecoder.decodeStringG(
        710742808,
        ByteArray(0),
        -1000171275,
        -856521658,
        -40153762,
        false
    )
) {
    // Replaces the generated toString and labels only mbleOs, appNm and timeZoneId. The fields
    // between those labels are joined with empty strings, so mbleOs "A" and osVerNm "B" print as
    // mbleOs=AB.
    override fun toString(): String =
        "HanaCommonChannelHeaderPart(mbleOs=" + mbleOs + "" + osVerNm + "" + tmnlMdlNm +
            "" + mbleWdth + "" + mbleHght + "" + usrChnlInfoCtt +
            ", appNm=" + appNm + "" + appVerNm + "" + buldVerNm + ", timeZoneId=" +
            timeZoneId + ")"
}
