/*
 * Holds an app's package name with its numeric and display versions.
 */
package com.dalridex.oqf.core.domain.model

data class AppVersionModel(
    val packageName: String,
    val versionCode: Long,
    val versionName: String,
)
