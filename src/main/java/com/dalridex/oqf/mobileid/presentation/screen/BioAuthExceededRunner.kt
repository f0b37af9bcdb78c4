/*
 * Updates the biometric-active flag, logs a warning if that update fails, and then reports a
 * result with isPinChanged false, error code 7 and isBack set.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import unnamed.ObfuscatedLogger
import unnamed.StringDecoder

suspend fun BiometricEnrollmentFragment.runBioAuthExceeded() {
    val result = bioActiveYnUseCase.setBioActiveYn(
        StringDecoder.decodeString(-766922510, byteArrayOf(-126), 1157424246, -170978823, false)
    )
    result.exceptionOrNull()?.let { error ->
        ObfuscatedLogger.warnErrorFormatted(
            error,
            StringDecoder.decodeMessage(-536377594, 499102802, -1982128386, byteArrayOf(), 2115621627, false)
        )
    }
    // This runs whether or not the update succeeded, because a failure is only logged.
    setResult(
        isPinChanged = false,
        errorMsg = StringDecoder.decodeText(byteArrayOf(), -973029204, 1154888247, false),
        errorCode = 7,
        isBack = true,
    )
}
