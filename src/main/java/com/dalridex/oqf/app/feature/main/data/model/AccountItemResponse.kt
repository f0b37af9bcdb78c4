/*
 * Holds one account entry as an immutable data class that kotlinx.serialization can decode from
 * JSON and encode back through the serializer its plugin generates. Every property has a default,
 * so a JSON object that leaves out a key still decodes, and that property takes its default. Money
 * amounts are Double, the two counters are Int and every other field is a String. The fields
 * ending in 1 and 2 form two parallel groups built on the same four name stems.
 */
package com.dalridex.oqf.app.feature.main.data.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Each String property defaults to the same StringDecoder.decode call with identical arguments,
 * and Kotlin evaluates it anew for every instance built without that value. Int properties default
 * to 0 and Double properties to 0.0. Because these are data class constructor properties, all of
 * them take part in equals, hashCode, copy and the generated toString.
 */
@Serializable
data class AccountItemResponse(
    val acctNo: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val acctSeqNo: Int = 0,
    val acctNm: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val acctAttrInfoCtt: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val acctBal: Double = 0.0,
    val curCd: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val ibTrnsWdrwAcctYn: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val rvnRt: Double = 0.0,
    val asesAmt: Double = 0.0,
    val prdCd: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val rcvPossYn: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val subjCd: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val expiDt: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val limAcctDvCd: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val lnDpsBizDvCd: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val trscSpnsYn: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val acmlShpCd: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val atcnm: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val opbkAcctKindCd: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val openBnkCd: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val openBnkNm99: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val opbkAcctSqnNo: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val paymPossBal: Double = 0.0,
    val rsevCtt1: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val butnCunt: Int = 0,
    val butnDvCd1: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val butnNm1: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val butnMvblPageId1: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val butnMvblPageJson1: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val butnDvCd2: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val butnNm2: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val butnMvblPageId2: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false),
    val butnMvblPageJson2: String = StringDecoder.decode(160849850, ByteArray(0), 432945290, false)
)
