/*
 * Data class where vcTypeNames is the only var, so reassigning it changes equals and hashCode;
 * referenceCount defaults to null, vcStatusCode to 0.
 */
package com.samsung.android.ssiframework.sdk.data

data class VcMetaV11(
    val vcId: String,
    var vcTypeNames: String,
    val vcTypeNumber: Int,
    val expirationDate: String?,
    val isBound: Boolean,
    val referenceCount: Int? = null,
    val vcStatusCode: Int = 0
)
