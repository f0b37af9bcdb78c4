package com.dalridex.oqf.app.feature.webview.plugin.service

import kotlinx.serialization.Serializable

/**
 * 채널 헤더 정보
 */
@Serializable
data class WebHanaChannelHeader(
    val mobileOS: String,
    val osVersionName: String,
    val modelName: String,
    val deviceWidthPixel: String,
    val deviceHeightPixel: String,
    val userChannelInfoContent: String,
    val appName: String,
    val appVersionName: String,
    val buildVersion: String,
    val timeZoneId: String,
)
