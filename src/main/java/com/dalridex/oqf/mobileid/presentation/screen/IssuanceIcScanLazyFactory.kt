/*
 * Chooses the view model factory for a lazily resolved owner, preferring the owner's default
 * factory and otherwise using the given fragment's own default factory.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class IssuanceIcScanLazyFactory(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<Any>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the value forces the lazy owner here on first use, and the cast throws
        // ClassCastException if it is not a ViewModelStoreOwner.
        val owner = lazyOwner.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
