/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup, preferring the lazily resolved
 * owner's default factory and otherwise using the fragment's own default factory.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class VpClaimListFragmentFactoryLambda(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    // region Override Functions
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // An owner that offers no default factory falls back to this fragment's factory.
            fragment.defaultViewModelProviderFactory
        }
    }
    // endregion
}
