/*
 * Casts a raw callback response to String; any other type throws.
 */
package com.samsung.android.ssiframework.sdk.internal

internal val ToStringMapperTwo: (Any) -> String = { response ->
    response as String
}
