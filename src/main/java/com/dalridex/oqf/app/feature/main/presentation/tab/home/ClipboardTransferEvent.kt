package com.dalridex.oqf.app.feature.main.presentation.tab.home

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 클립보드 이체 스낵바의 결과로 대기 중인 코루틴을 재개하는 콜백.
 */
internal fun ClipboardTransferEvent(continuation: CancellableContinuation<Boolean>): (Boolean) -> Unit =
        { confirmed ->
            if (continuation.isActive) continuation.resume(confirmed)
        }
