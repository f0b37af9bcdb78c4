/*
 * Supplies the CreationExtras for a view model lookup. It uses the given producer when there is
 * one, and otherwise the hosting activity's default extras.
 */
package com.dalridex.oqf.app.feature.main.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras2(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when this runs.
     */
    override fun invoke(): CreationExtras = producer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
