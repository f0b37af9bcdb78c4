/*
 * Yields CreationExtras for activity-scoped ViewModels when invoked.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProviderSecond(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer's extras take priority; without one, the host activity's defaults are read,
        // and requireActivity throws if the fragment is unattached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
