/*
 * Handles server-setting navigation events by calling the server setting helper with the activity,
 * then calling the event's continuation once that helper returns.
 */
package com.dalridex.oqf.app.feature.splash.presentation

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ServerSettingHelper
import unnamed.ServerSettingNav

internal class SplashActivityOnCollectUiEvent5(
    private val activity: SplashActivity
) : FlowCollector<ServerSettingNav> {
    override suspend fun emit(value: ServerSettingNav) {
        when (value) {
            is ServerSettingNav.ShowServerSettingIfNeed -> {
                ServerSettingHelper.awaitServerSetting(activity)
                value.onContinue()
            }
        }
    }
}
