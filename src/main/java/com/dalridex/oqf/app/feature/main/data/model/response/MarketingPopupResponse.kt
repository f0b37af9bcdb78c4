/*
 * Models a marketing popup payload read through kotlinx.serialization, carrying display styling,
 * optional text blocks, a button, link target data and campaign identifiers. Every property has a
 * default, so a payload that leaves out any key still decodes instead of failing on a missing
 * field.
 */
package com.dalridex.oqf.app.feature.main.data.model.response

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * String properties fall back to whatever StringDecoder.decodeString returns for these fixed
 * arguments, evaluated each time a default is used. The three text fields fall back to null, so
 * readers must null-check them, and lnkParam falls back to an empty map.
 */
@Serializable
data class MarketingPopupResponse(
    val templateType: String = StringDecoder.decodeString(ByteArray(0), -239166264, -784299498, 2016868506, false),
    val bgColor: String = StringDecoder.decodeString(ByteArray(0), -239166264, -784299498, 2016868506, false),
    val bgColor2: String = StringDecoder.decodeString(ByteArray(0), -239166264, -784299498, 2016868506, false),
    val imgUrl: String = StringDecoder.decodeString(ByteArray(0), -239166264, -784299498, 2016868506, false),
    val text1: OfferTextFieldResponse? = null,
    val text2: OfferTextFieldResponse? = null,
    val text3: OfferTextFieldResponse? = null,
    val btnText: String = StringDecoder.decodeString(ByteArray(0), -239166264, -784299498, 2016868506, false),
    val lnkDvCd: String = StringDecoder.decodeString(ByteArray(0), -239166264, -784299498, 2016868506, false),
    val lnkUrl: String = StringDecoder.decodeString(ByteArray(0), -239166264, -784299498, 2016868506, false),
    val lnkParam: Map<String, String> = emptyMap(),
    val cmpId: String = StringDecoder.decodeString(ByteArray(0), -239166264, -784299498, 2016868506, false),
    val cmpExeId: String = StringDecoder.decodeString(ByteArray(0), -239166264, -784299498, 2016868506, false),
    val cmpCh: String = StringDecoder.decodeString(ByteArray(0), -239166264, -784299498, 2016868506, false),
    val cmpSurIdKey: String = StringDecoder.decodeString(ByteArray(0), -239166264, -784299498, 2016868506, false),
)
