/*
 * Holds the did section's govid value, null when absent.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

data class GldWallet24Did(
    val govid: String?
)
