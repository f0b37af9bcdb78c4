/*
 * Carries a command and transaction id, plus an optional VC id and VC type number.
 */
package com.samsung.android.ssiframework.sdk.data

data class VcStartResult(
    val cmd: String,
    val vcId: String? = null,
    val vcTypeNumber: Int? = null,
    val txId: String,
)
