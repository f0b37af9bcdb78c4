/*
 * Resolves the creation extras for building a view model against a lazily resolved store owner.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class AccountSettingExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * A non-null producer wins; otherwise the owner's default extras are used, or empty ones if it
     * has no default factory.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: if (ownerLazy.value is HasDefaultViewModelProviderFactory) {
        (ownerLazy.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
}
