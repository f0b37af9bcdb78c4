/*
 * Supplies the activity's default ViewModelProvider.Factory when invoked. requireActivity throws
 * if the fragment has no host activity then.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeFragmentSpecialInlinedActivityViewModelsDefault3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
