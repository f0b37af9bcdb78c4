/*
 * Holds an IC auth result; every field except cmd defaults to null.
 */
package com.samsung.android.ssiframework.sdk.data

data class IcCardAuthResult(
    val cmd: String?,
    val remainingTry: Int? = null,
    val txId: String? = null,
    val resultCode: Int? = null,
    val failCause: String? = null,
)
