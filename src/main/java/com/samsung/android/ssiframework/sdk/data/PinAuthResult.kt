/*
 * Holds a PIN auth result; failCount defaults to null and isWalletDeleted to false.
 */
package com.samsung.android.ssiframework.sdk.data

data class PinAuthResult(
    val isSuccess: Boolean,
    val failCount: Int? = null,
    val isWalletDeleted: Boolean = false
)
