/*
 * Holds a command string together with a non-null, required transaction id.
 */
package com.samsung.android.ssiframework.sdk.data

internal data class AddressVcStartResult(
    val cmd: String,
    val txId: String
)
