/*
 * Supplies creation extras for a view model: an explicit producer wins, otherwise the owner's
 * defaults are used.
 */
package com.dalridex.oqf.ocr.presentation.ui.giro

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // ownerLazy is read only when extrasProducer is null, and an owner without default extras
        // gives CreationExtras.Empty.
        return extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }

}
