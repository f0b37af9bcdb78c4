/*
 * Hands a fragment its host activity's default view model factory, looked up on each call, so view
 * models are built with activity-level defaults.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val owner: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.requireActivity().defaultViewModelProviderFactory
}
