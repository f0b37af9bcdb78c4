/*
 * Supplies the host activity's default ViewModel factory; requireActivity throws if called while
 * the fragment is detached.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment

internal class SecurePinKeypadFragmentActivityViewModelsFactory(
    private val fragment: Fragment
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
