/*
 * Resumes a waiting coroutine with Unit when invoked, if it is still active.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// TTS 음성 발화를 핸들링하기 위한 클래스
class SpeakTextResume (
    private val continuation: CancellableContinuation<Unit>
): () -> Unit {
    override fun invoke() {
        // Repeated calls, or calls after cancellation, do nothing.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
