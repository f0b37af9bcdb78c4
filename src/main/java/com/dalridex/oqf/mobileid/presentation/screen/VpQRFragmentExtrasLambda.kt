/*
 * Produces the CreationExtras for a ViewModel lookup: the optional source's extras win, then the
 * lazily resolved owner's default extras, then CreationExtras.Empty.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class VpQRFragmentExtrasLambda(
    private val source: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // region Override Functions
    override fun invoke(): CreationExtras {
        val explicitExtras = source?.invoke()
        if (explicitExtras != null) {
            return explicitExtras
        }

        // The lazy owner is read only when the source is absent or returned null.
        val owner = lazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
    // endregion
}
