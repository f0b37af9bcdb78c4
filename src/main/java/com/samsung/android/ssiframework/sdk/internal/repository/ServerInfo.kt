/*
 * Pairs an app version string with GldWallet24 data; both may be null.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

data class ServerInfo(
    val appversion: String?,
    val wallet24: GldWallet24?
)
