/*
 * Returns the activity's default ViewModelProvider.Factory on each call, serving as the factory
 * producer for a view-model lookup.
 */
package com.dalridex.oqf.victory.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class TrustVideoConsultingDefaultFactoryLambda(private val `$this_viewModels`: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = (`$this_viewModels`.defaultViewModelProviderFactory)
}
