/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup. It uses the owner's default factory
 * when the owner offers one, and the fragment's own default otherwise.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class WebFragmentFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerLazy.value creates the owner on the first call if it does not exist yet.
     */
    override fun invoke() = (ownerLazy.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
