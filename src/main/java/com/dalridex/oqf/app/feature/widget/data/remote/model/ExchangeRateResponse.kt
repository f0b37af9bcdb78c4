/*
 * Holds one decoded exchange-rate record as an immutable kotlinx.serialization data class, with a
 * default on every property so that a payload missing any of its keys still decodes.
 */
package com.dalridex.oqf.app.feature.widget.data.remote.model

import kotlinx.serialization.Serializable
import unnamed.STLbgcz

/**
 * Numeric fields default to zero, and each String field defaults to the result of the same
 * STLbgcz.STLbgdx call with identical arguments. kotlinx.serialization uses these defaults only
 * for keys absent from the input.
 */
@Serializable
data class ExchangeRateResponse(
    val custNo: String = STLbgcz.STLbgdx(-1709239632, 791924664, -2060121563, 728615927, ByteArray(0), false),
    val curCd: String = STLbgcz.STLbgdx(-1709239632, 791924664, -2060121563, 728615927, ByteArray(0), false),
    val bascDt: String = STLbgcz.STLbgdx(-1709239632, 791924664, -2060121563, 728615927, ByteArray(0), false),
    val bascTm: String = STLbgcz.STLbgdx(-1709239632, 791924664, -2060121563, 728615927, ByteArray(0), false),
    val curNm: String = STLbgcz.STLbgdx(-1709239632, 791924664, -2060121563, 728615927, ByteArray(0), false),
    val pbldSqn: Int = 0,
    val dealBascRt: Float = 0f,
    val ttBuyRt: Float = 0f,
    val ttSllRt: Float = 0f,
    val usdCvsRt: Float = 0f,
    val ttPrimBuyRt: Float = 0f,
    val ttPrimSllRt: Float = 0f,
    val curUnitVlu: Int = 0,
    val primRt: Float = 0f,
    val ystdVsBascRtIcdcVlu: Float = 0f,
    val ystdVsBuyRtIcdcVlu: Float = 0f,
    val ystdVsSllRtIcdcVlu: Float = 0f,
    val otkndCurDealBascRt: Float = 0f,
    val otkndCurUnitVlu: String = STLbgcz.STLbgdx(-1709239632, 791924664, -2060121563, 728615927, ByteArray(0), false),
    val fxMktSubMainUrl: String = STLbgcz.STLbgdx(-1709239632, 791924664, -2060121563, 728615927, ByteArray(0), false)
)
