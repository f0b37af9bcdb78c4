/*
 * Supplies the CreationExtras for a ViewModel scoped to the fragment's host activity.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A given producer wins; otherwise the activity's defaults are used, and requireActivity
        // throws if the fragment is detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
