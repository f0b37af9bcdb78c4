/*
 * Hands out the host activity's ViewModelStore, so ViewModels stored there are shared across its
 * fragments.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment

internal class SecurePinKeypadFragmentActivityViewModelsStore(
    private val fragment: Fragment
) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore =
        fragment.requireActivity().viewModelStore
}
