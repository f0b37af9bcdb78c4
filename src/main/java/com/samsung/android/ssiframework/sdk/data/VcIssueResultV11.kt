/*
 * Data class holding a required cmd and VcMetaV11, plus a txId defaulting to null.
 */
package com.samsung.android.ssiframework.sdk.data

data class VcIssueResultV11(
    val cmd : String,
    val txId : String? = null,
    val vcMeta : VcMetaV11
)
