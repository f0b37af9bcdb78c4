/*
 * Adapts a no-argument callback to a suspended coroutine: invoking it resumes the continuation
 * with a Boolean derived from a decoded value, and a second invocation would throw.
 */
package com.dalridex.oqf.app.feature.splash.presentation

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.StringDecoder

internal class ServerSettingResumeCallback(private val continuation: Continuation<Boolean>) : () -> Unit {
    override fun invoke(): Unit =
        continuation.resume(
            StringDecoder.decodeThreeKeys(1708251108, byteArrayOf(-10), -183285525, 174559303, false).toInt() > 1,
        )
}
