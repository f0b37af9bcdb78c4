/*
 * Pairs an optional ResError with optional data of type T.
 */
package com.zallanix.sdk.realre.network

internal data class NetworkResData<out T>(
    val error: ResError?,
    val data: T?
)
