/*
 * Holds a command string and an optional transaction id that defaults to null.
 */
package com.samsung.android.ssiframework.sdk.data

internal data class AddressVcIssueResult(
    val cmd: String,
    val txId: String? = null
)
