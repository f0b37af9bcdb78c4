/*
 * Picks the view model factory for a lazily resolved store owner, falling back to the fragment's
 * own default factory.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AccountSettingFactoryLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerLazy.value resolves the owner; if it offers no default factory, the fragment's
     * is used instead.
     */
    override fun invoke(): ViewModelProvider.Factory =
        if (ownerLazy.value is HasDefaultViewModelProviderFactory) {
            (ownerLazy.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
}
