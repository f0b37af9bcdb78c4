/*
 * Supplies CreationExtras for activity-scoped ViewModels: an explicit producer wins, otherwise the
 * host activity's defaults are used.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment

internal class SecurePinKeypadFragmentActivityViewModelsExtras(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val fragment: Fragment
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
