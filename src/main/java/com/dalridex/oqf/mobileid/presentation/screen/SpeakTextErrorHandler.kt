/*
 * Handles a failed speech call by logging the error with the text being spoken, then resuming the
 * waiting coroutine with Unit so the caller continues instead of staying suspended.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import unnamed.StringDecoder
import unnamed.ObfuscatedLogger

// TTS 음성 발화를 핸들링하기 위한 클래스
class SpeakTextErrorHandler (
    private val text: String,
    private val continuation: CancellableContinuation<Unit>
): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val logger = ObfuscatedLogger.instance
        val message = StringDecoder.decodeWithFourKeys(98992047,-1776246272,-973321280,115956705,byteArrayOf(),false)
        // 로그 메시지 포맷 인자 (크기와 위치는 디코딩된 값으로 결정)
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decodeBytesMid(379437790, byteArrayOf(-57), -1237532025, 1400927119, false).toInt() > 0) 1 else 0
        )
        // The spoken text is placed among the format arguments.
        args[if (StringDecoder.decodeBytesFirst(byteArrayOf(53), 1939577921, 217718576, 1533972272, false).toInt() > 1) 1 else 0] = text
        logger.errorThrowableFormatted(
            error,
            message,
            *args
        )

        // Resuming twice throws, so only a continuation that is still active is resumed.
        if(continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
