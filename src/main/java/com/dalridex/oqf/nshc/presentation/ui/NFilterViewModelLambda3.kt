/*
 * Resolves the lazy owner only when invoked and returns its viewModelStore, so constructing this
 * function does not touch the owner.
 */
package com.dalridex.oqf.nshc.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class NFilterViewModelLambda3(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        lazy.value.viewModelStore
}
