/*
 * Resolves creation extras for a view model whose owner is held in a lazy value, using the
 * caller's provider first when it yields non-null extras.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class IssuanceIcScanLazyExtras(
    private val extrasProvider: (() -> CreationExtras)?,
    private val lazyOwner: Lazy<Any>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null provider or a null result falls through to the owner.
        extrasProvider?.invoke()?.let { return it }
        // The owner is resolved only when no explicit extras are supplied.
        val owner = lazyOwner.value as ViewModelStoreOwner
        // For example, an owner that is a ViewModelStoreOwner but has no default factory gets
        // CreationExtras.Empty, while a value that is not an owner makes the cast above throw.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
