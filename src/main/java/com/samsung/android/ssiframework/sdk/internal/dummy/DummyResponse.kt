package com.samsung.android.ssiframework.sdk.internal.dummy

import android.os.Parcelable

/**
 * Canned response; commonErrorResponse is absent unless a handler sets it.
 */
data class DummyResponse(
    val payload: Parcelable,
    val commonErrorResponse: CommonErrorResponse? = null
)
