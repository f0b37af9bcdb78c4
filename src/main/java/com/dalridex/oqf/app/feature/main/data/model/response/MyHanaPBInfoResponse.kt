/*
 * Carries a flat record of string fields read with kotlinx.serialization; decoding fails if any
 * field but errMsg is missing, while a missing errMsg is filled from StringDecoder.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * A plain class, not a data class, so instances compare by identity and have no generated copy.
 */
@Serializable
class MyHanaPBInfoResponse(
    val custNo: String,
    val offcrRegYn: String,
    val offcrBrNo: String,
    val offcrBrNm: String,
    val blngBrTelNo: String,
    val zipAdr: String,
    val exAdr: String,
    val offcrEmpNo: String,
    val offcrEmpNm: String,
    val ofcrOflvNm: String,
    val offcrCustTypCd: String,
    val offcrTypCd: String,
    val svcUrlAdr: String,
    val svcUrlAdr2: String,
    val bussBrKindCd: String,
    val dgtCustDvCd: String,

    val errMsg: String = StringDecoder.decode(176698563, ByteArray(0), 1822385310, -155960041, -294177462, false)
)
