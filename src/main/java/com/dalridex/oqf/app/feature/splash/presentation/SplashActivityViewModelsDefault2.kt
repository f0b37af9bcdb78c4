/*
 * Returns the activity's ViewModelStore on each call, acting as the store producer for lazily
 * created view models.
 */
package com.dalridex.oqf.app.feature.splash.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SplashActivityViewModelsDefault2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.getViewModelStore()
}
