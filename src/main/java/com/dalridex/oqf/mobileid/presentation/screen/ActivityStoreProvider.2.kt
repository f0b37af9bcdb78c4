/*
 * Gives the host activity's ViewModelStore, so ViewModels kept there are shared across its
 * fragments and outlive each fragment.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Activity-Scoped ViewModel 을 공유 하기 위해
class ActivityStoreProvider(
    private val fragment: Fragment
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
