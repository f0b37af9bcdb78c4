/*
 * Holds six string header fields as one value that kotlinx.serialization can encode and decode.
 */
package com.dalridex.oqf.app.feature.webview.plugin.service

import kotlinx.serialization.Serializable

/**
 * Property names become the serialized keys, and with no defaults every field must be present when
 * decoding.
 */
@Serializable
data class WebHanaSystemHeader(
    val firstTransmissionSystemCode: String,       // 1차 전송시스템코드
    val transMissionSystemCode: String,            // 전송시스템코드
    val requestResponseDivisionCode: String,       // 요청응답구분코드
    val transactionSyncDivisionCode: String,       // 거래동기화구분코드
    val channelTypeCode: String,                   // 채널유형코드
    val languageDivisionCode: String
)
