/*
 * Produces creation extras for a view model: the supplied producer's result when one is given,
 * otherwise the activity's default creation extras.
 */
package com.dalridex.oqf.app.feature.splash.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class SplashActivityViewModelsDefault6(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.getDefaultViewModelCreationExtras()
}
