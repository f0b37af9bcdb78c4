/*
 * Returns the host activity's default ViewModel factory, looked up again on each call rather than
 * at construction.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.todaytodo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
