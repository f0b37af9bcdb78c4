/*
 * Each call returns the ViewModelStore owned by the fragment's activity, so stored view models
 * live as long as that activity.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HomeFragmentSpecialInlinedActivityViewModelsDefault4(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
