/*
 * Picks CreationExtras: an explicit producer wins, then the owner's default extras, then
 * CreationExtras.Empty for owners without defaults.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class SecurePinKeypadFragmentViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Reading viewModelLazy.value here resolves the lazy owner on first access, and only when no
     * producer is given.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: if (viewModelLazy.value is HasDefaultViewModelProviderFactory) {
            (viewModelLazy.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
}
