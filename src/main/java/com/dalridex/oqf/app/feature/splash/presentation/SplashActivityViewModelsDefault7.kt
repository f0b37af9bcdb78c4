/*
 * Returns the activity's default ViewModel factory each time it is invoked, serving as a lazy
 * factory producer.
 */
package com.dalridex.oqf.app.feature.splash.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class SplashActivityViewModelsDefault7(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.getDefaultViewModelProviderFactory()
}
