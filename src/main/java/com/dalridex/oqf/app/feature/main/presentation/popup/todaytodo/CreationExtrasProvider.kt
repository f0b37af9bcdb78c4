/*
 * Supplies creation extras for a ViewModel whose owner is resolved lazily, using the given
 * producer first when one exists.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val lazy: Lazy<ViewModelStoreOwner>): () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Only without a producer is the owner resolved here; an owner lacking default extras
        // yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: lazy.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }

}
