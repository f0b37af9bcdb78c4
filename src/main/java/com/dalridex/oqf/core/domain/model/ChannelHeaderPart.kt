/*
 * Groups device, app and time-zone fields for a channel header, all held as strings, including the
 * pixel width and height.
 */
package com.dalridex.oqf.core.domain.model

data class ChannelHeaderPart(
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
