/*
 * Builds CreationExtras for view model creation each time it is invoked, preferring the caller's
 * optional producer.
 */
package com.dalridex.oqf.app.feature.splash.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SplashActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when no producer is given or the producer
        // returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
