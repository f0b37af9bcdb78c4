/*
 * Holds the server section's bcread list and govid, both nullable.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

data class GldWallet24Server(
    val bcread: List<String>?,
    val govid: String?
)
