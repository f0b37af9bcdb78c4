/*
 * Pairs a response payload with an optional common error, which defaults to null.
 */
package com.samsung.android.ssiframework.sdk.internal.dummy

import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.CommonErrorResponse

data class DummyResponse(
    val payload: Parcelable,
    val commonErrorResponse: CommonErrorResponse? = null
)
