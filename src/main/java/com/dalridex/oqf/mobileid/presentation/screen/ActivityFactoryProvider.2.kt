/*
 * Hands a fragment its host activity's default ViewModel factory.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Activity-Scoped ViewModel 을 공유 하기 위해
class ActivityFactoryProvider(
    private val fragment: Fragment
): () -> ViewModelProvider.Factory {
    /**
     * Read on each call, so the fragment must be attached then.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
