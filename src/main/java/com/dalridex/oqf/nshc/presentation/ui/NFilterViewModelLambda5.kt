/*
 * Picks the view model factory: the lazy owner's default factory if it implements
 * HasDefaultViewModelProviderFactory, else the fragment's own default.
 */
package com.dalridex.oqf.nshc.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class NFilterViewModelLambda5(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * This call always resolves the lazy owner; an owner that is only a ViewModelStoreOwner gets
     * the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        lazy
            .value.let { owner ->
                owner as? HasDefaultViewModelProviderFactory
            }.let { provider ->
                provider?.defaultViewModelProviderFactory
            }
            ?: fragment.defaultViewModelProviderFactory
}
