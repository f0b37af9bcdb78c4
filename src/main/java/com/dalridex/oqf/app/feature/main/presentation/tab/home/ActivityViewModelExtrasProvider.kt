/*
 * Supplies creation extras for a view model lookup scoped to the host activity.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
    val function: (() -> CreationExtras?)?,
    val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null function, or one that returns null, falls back to the activity's default extras.
        return function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
