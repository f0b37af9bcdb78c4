/*
 * Lazily supplies the host activity's ViewModelStore, so view models looked up through it are
 * shared with the activity.
 */
package com.dalridex.oqf.app.feature.main.presentation.tab.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider (val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment is not attached to an activity when invoked.
        return fragment.requireActivity().viewModelStore
    }
}
