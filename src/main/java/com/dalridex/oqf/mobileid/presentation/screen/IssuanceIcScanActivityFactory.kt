/*
 * Returns the host activity's default view model factory, looked up on each call, so
 * requireActivity throws while the fragment is detached.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class IssuanceIcScanActivityFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
