/*
 * Describes an app; package and app names are required, while installer and version fields default
 * to empty or zero.
 */
package com.dalridex.oqf.core.domain.model

data class RemoteAppInfoData(
    val installer: String = "",
    val versionCode: Long = 0L,
    val versionName: String = "",
    val packageName: String,
    val appName: String
)
