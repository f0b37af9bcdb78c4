/*
 * Data class where only cmd is required; vcId, vcTypeNumber and txId default to null.
 */
package com.samsung.android.ssiframework.sdk.data

data class VcIssueResult(
    val cmd: String,
    val vcId: String? = null,
    val vcTypeNumber: Int? = null,
    val txId: String? = null
)
