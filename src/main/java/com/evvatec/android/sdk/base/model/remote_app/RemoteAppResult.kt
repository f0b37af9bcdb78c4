package com.evvatec.android.sdk.base.model.remote_app

/**
 * 원격 제어 앱으로 탐지된 패키지.
 */
data class RemoteAppResult(
    val packageId: String = "",
    val installer: String? = null,
    val versionCode: Long = 0,
    val versionName: String = ""
)
