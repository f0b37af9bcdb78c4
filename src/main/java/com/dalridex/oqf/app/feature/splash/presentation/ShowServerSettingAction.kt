/*
 * Forwards a ShowServerSettingIfNeed navigation event to the UI by emitting it unchanged on the
 * view model's uiEvent flow; invoke is suspend, so it must be called from a coroutine.
 */
package com.dalridex.oqf.app.feature.splash.presentation

import unnamed.ServerSettingNav

/**
 * ShowServerSettingAction
 *
 * —————————————————————————————————————————————————————————————————————————————————————————————————
 * - 서버 설정 이벤트를 UI로 전달하는 로직
 *
 * —————————————————————————————————————————————————————————————————————————————————————————————————
 */
internal class ShowServerSettingAction(
    private val viewModel: SplashViewModel,
    private val event: ServerSettingNav.ShowServerSettingIfNeed,
) {
    suspend operator fun invoke() {
        viewModel._uiEvent.emit(event)
    }
}
