/*
 * Reads failCount from a ResponseAuthPin; any other response type, instead of throwing, gives 0.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseAuthPin

internal val PinFailCountMapper: (Any) -> Int = { response ->
    (response as? ResponseAuthPin)?.failCount ?: 0
}
