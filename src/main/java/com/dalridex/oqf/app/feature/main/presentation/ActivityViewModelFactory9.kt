/*
 * Returns the hosting activity's default ViewModelProvider.Factory, which is read from the
 * fragment each time this is invoked.
 */
package com.dalridex.oqf.app.feature.main.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory9(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
