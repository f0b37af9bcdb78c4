/*
 * True only for a ResponseUpsertAuthPin whose isSuccess is true; other types, and null or false
 * flags, yield false.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseUpsertAuthPin

internal data object UpsertAuthPinSuccessCheck: Function1<Any, Boolean>  {
    override fun invoke(p1: Any): Boolean {
        return (p1 as? ResponseUpsertAuthPin)?.isSuccess == true
    }

}
