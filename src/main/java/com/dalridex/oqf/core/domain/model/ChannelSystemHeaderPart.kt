/*
 * Carries six string codes for a channel system header, covering transmission systems,
 * request/response and sync divisions, channel type and language.
 */
package com.dalridex.oqf.core.domain.model

data class ChannelSystemHeaderPart(
    val firstTransmissionSystemCode: String,
    val transMissionSystemCode: String,
    val requestResponseDivisionCode: String,
    val transactionSyncDivisionCode: String,
    val channelTypeCode: String,
    val languageDivisionCode: String,
)
