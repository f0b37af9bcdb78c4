/*
 * Supplies a function object that inflates the splash screen's view binding from a given
 * LayoutInflater.
 */
package com.dalridex.oqf.app.feature.splash.presentation

import android.view.LayoutInflater
import unnamed.ActivitySplashBinding

internal object SplashActivityBindingInflater1 : (LayoutInflater) -> ActivitySplashBinding {
    override fun invoke(inflater: LayoutInflater) = ActivitySplashBinding.inflate(inflater)
}
