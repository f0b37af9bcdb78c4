/*
 * Uses extrasProducer's result when the producer is non-null. A null producer falls back to
 * requireActivity().defaultViewModelCreationExtras, which is read fresh on every call.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class HomeFragmentSpecialInlinedActivityViewModelsDefault5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
