/*
 * Pairs an outgoing request Message with its callback and the time it was requested.
 */
package com.samsung.android.ssiframework.sdk.internal.common

import android.os.Message

data class ApiCall(
    val message: Message,
    val apiCallback: ContinuationCallback,
    val requestedAt: Long
)
