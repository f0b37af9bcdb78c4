/*
 * Describes a device model, its sales codes and a device version; all may be null.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

data class SupportedDevice(
    val model: String? = null,
    val salesCode: ArrayList<String>? = null,
    val deviceVersion: String? = null
)
