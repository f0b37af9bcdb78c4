/*
 * Supplies CreationExtras for creating a ViewModel by taking the first of three sources that is
 * available, in a fixed order.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class WebFragmentExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The owner is resolved only when no producer is given, because the producer's result is never
     * null. An owner without default extras yields Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
