/*
 * Holds a QR auth result as a pair of nullable cmd and txId values.
 */
package com.samsung.android.ssiframework.sdk.data

data class QrAuthResult(
    val cmd: String?,
    val txId: String?,
)
