/*
 * Casts a raw callback response to String; any other type throws.
 */
package com.samsung.android.ssiframework.sdk.internal

internal val ToStringMapperThree: (Any) -> String = { response ->
    response as String
}
