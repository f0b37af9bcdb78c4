/*
 * Supplies the host activity's default factory for creating view models scoped to that activity.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider (val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Read on each call, so it requires the fragment to be attached at that moment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
