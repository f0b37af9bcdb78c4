package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import unnamed.NavigationEvent2

/**
 * 마케팅 팝업의 결과로 대기 중인 코루틴을 재개하는 콜백.
 */
internal fun MarketingPopupEvent(continuation: CancellableContinuation<NavigationEvent2>): (NavigationEvent2) -> Unit =
        { result ->
            if (continuation.isActive) continuation.resume(result)
        }
