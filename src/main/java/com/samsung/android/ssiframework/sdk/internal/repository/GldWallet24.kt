/*
 * Holds the parsed server and did sections, each possibly absent.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

data class GldWallet24(
    val server: GldWallet24Server?,
    val did: GldWallet24Did?
)
