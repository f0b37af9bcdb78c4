/*
 * Returns the hosting activity's ViewModelStore, so view models can be shared with that activity.
 */
package com.dalridex.oqf.app.feature.main.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore4(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
