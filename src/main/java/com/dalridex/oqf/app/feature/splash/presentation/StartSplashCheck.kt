/*
 * Starts the splash check by delegating to checkSafeWalletSupport on the view model's
 * initSDKPririRaUseCase.
 */
package com.dalridex.oqf.app.feature.splash.presentation

internal class StartSplashCheck(
    val viewModel: SplashViewModel,
) {
    suspend operator fun invoke() = viewModel.initSDKPririRaUseCase.checkSafeWalletSupport()
}
