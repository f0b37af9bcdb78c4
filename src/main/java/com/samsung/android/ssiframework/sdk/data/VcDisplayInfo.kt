/*
 * Immutable data class pairing a vcId with its type number and expiration date.
 */
package com.samsung.android.ssiframework.sdk.data

data class VcDisplayInfo(
    val vcTypeNumber: Int,
    val vcId: String,
    val expirationDate: String
)
