/*
 * Casts a raw callback result to ResponseDeleteVC; any other type throws ClassCastException.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseDeleteVC

internal val DeleteVcResultMapper: (Any) -> ResponseDeleteVC = { result ->
    result as ResponseDeleteVC
}
