/*
 * Pairs supported devices with app versions per OS; either list may be null.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

data class ResponseGetSupportedDevicesAndVersions(
    val devices: ArrayList<SupportedDevice>? = null,
    val appVersion: ArrayList<AppVersionOfOs>? = null
)
