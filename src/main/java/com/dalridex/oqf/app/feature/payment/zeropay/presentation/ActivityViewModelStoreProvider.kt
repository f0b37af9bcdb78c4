/*
 * Returns the host activity's ViewModelStore, so view models fetched through it are shared by that
 * activity's fragments.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val owner: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.requireActivity().viewModelStore
}
