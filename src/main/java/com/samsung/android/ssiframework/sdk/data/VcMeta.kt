/*
 * Immutable data class of a vcId with its type name and number; expirationDate may be null.
 */
package com.samsung.android.ssiframework.sdk.data

data class VcMeta (
    val vcId : String,
    val vcTypeName : String,
    val vcTypeNumber : Int,
    val expirationDate : String?
)
