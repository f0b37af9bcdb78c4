/*
 * Holds an app's installer, which may be null, and its version.
 */
package com.evvatec.android.sdk.base.util

data class PackageInfo(
    val installer: String?,
    val versionCode: Long,
    val versionName: String
)
