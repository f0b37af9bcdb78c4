/*
 * Response fields with an error code and request id; every field has a default.
 */
package com.evvatec.android.sdk.base.model

data class NoDataResponse(
    val errorCode: Int = 0,
    val requestId: String = "",
    val message: String? = null,
    val success: Boolean? = null,
    val title: String? = null
)
