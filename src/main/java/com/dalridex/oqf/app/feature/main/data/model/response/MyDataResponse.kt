/*
 * Holds one decoded response payload with update time, amount fields, yes/no flags, a spending
 * signal, a month, per-month entries in rec001 and asset amounts.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable

/**
 * Every String property defaults to the same decodeString call with identical arguments, and every
 * Long defaults to 0, so absent keys decode to those values. rec001 has no default, so a payload
 * without it fails with MissingFieldException.
 */
@Serializable
data class MyDataResponse(
    val updateDttm: String = unnamed.StringDecoder.decodeString(1743601438, -871194820, 1966527577, ByteArray(0), -1073191110, false),
    val compAmt: String = unnamed.StringDecoder.decodeString(1743601438, -871194820, 1966527577, ByteArray(0), -1073191110, false),
    val cprCtgexpdTotAmt: Long = 0,     //신용/체크 합
    val itlkYn: String = unnamed.StringDecoder.decodeString(1743601438, -871194820, 1966527577, ByteArray(0), -1073191110, false),
    val mydataRegYn: String = unnamed.StringDecoder.decodeString(1743601438, -871194820, 1966527577, ByteArray(0), -1073191110, false),
    val rec001: List<MyDataMonthDataResponse>,
    val apiResCode: String = unnamed.StringDecoder.decodeString(1743601438, -871194820, 1966527577, ByteArray(0), -1073191110, false),
    val sumThisExpdAmt: Long = 0,       //소비
    val expdCnsmAmt: Long = 0,
    val expdSignal: String = unnamed.StringDecoder.decodeString(1743601438, -871194820, 1966527577, ByteArray(0), -1073191110, false),
    val toMonth: String = unnamed.StringDecoder.decodeString(1743601438, -871194820, 1966527577, ByteArray(0), -1073191110, false),

    val totAstAmt: Long = 0,            //자산종합
    val dpsvAmt: Long = 0,              //예금
    val invAmt: Long = 0                //투자
)
