/*
 * Holds one month's record of string fields and Long amounts, which kotlinx.serialization fills
 * from a payload. Keys missing from the input take the declared defaults.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * The serialization plugin generates the serializer, so each amount missing from the input stays
 * 0L.
 */
@Serializable
data class MyDataMonthDataResponse(
    val bascYm: String = StringDecoder.decode(ByteArray(0), 1129150637, 1601511033, 1788236679, 153993877, false),
    val myDatMmbNo: String = StringDecoder.decode(ByteArray(0), 1129150637, 1601511033, 1788236679, 153993877, false),
    val dataYn: String = StringDecoder.decode(ByteArray(0), 1129150637, 1601511033, 1788236679, 153993877, false),
    val totlAstAmt: Long = 0L,
    val fncAstAmt: Long = 0L,
    val acthAstAmt: Long = 0L,
    val totlLonAmt: Long = 0L,
    val myDatGthrDt: String = StringDecoder.decode(ByteArray(0), 1129150637, 1601511033, 1788236679, 153993877, false)
) {
    /**
     * Only bascYm, dataYn and totlLonAmt get labels; the other values are appended with no
     * separator between them.
     */
    override fun toString(): String =
        "MyDataMonthDataResponse(bascYm=" + bascYm + "" + myDatMmbNo + ", dataYn=" + dataYn +
            "" + totlAstAmt + "" + fncAstAmt + "" + acthAstAmt +
            ", totlLonAmt=" + totlLonAmt + "" + myDatGthrDt + ")"
}
