/*
 * Calls the wrapped producer on every invocation and casts the result, throwing if it is no
 * ViewModelStoreOwner.
 */
package com.dalridex.oqf.nshc.presentation.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class NFilterViewModelLambda2(
    private val producer: Function0<*>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
