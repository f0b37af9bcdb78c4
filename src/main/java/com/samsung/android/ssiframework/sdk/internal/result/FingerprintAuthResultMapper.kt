/*
 * Forwards fingerprint authentication events from SharedMemoryCallback to the holder's
 * AuthResultListener, logging each event through InfoLogger before the listener call. Shared
 * memory frames are ignored, and cancellation reaches the listener as onError.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import android.os.Bundle
import android.os.SharedMemory
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.internal.common.SharedMemoryCallback

class FingerprintAuthResultMapper(val resultHolder: FingerprintAuthResultHolder)
    : SharedMemoryCallback() {
    /**
     * The result object is not read; every result is reported as a plain success.
     */
    override fun onResult(obj: Any?) {
        InfoLogger.logInfo(
            "onSuccess",
            "message",
            "FingerprintAuthResultMapper",
            "onSuccess",
            "SSIFramework_SDK")
        resultHolder.listener.onSuccess()
    }

    override fun onSharedMemory(mem: SharedMemory?, bundle: Bundle, messageId: String) {}

    override fun onCancel(id: Int, msg: String?) {
        val s = "onError $id, $msg"
        InfoLogger.logInfo(
            s,
            "message",
            "FingerprintAuthResultMapper",
            s,
            "SSIFramework_SDK")
        resultHolder.listener.onError(id, msg)
    }

    /**
     * Progress and hint are logged, then passed on unchanged as onHelp.
     */
    override fun onProgress(progress: Int, hintMessage: String?) {
        val s = "onHelp $progress, $hintMessage"
        InfoLogger.logInfo(
            s,
            "message",
            "FingerprintAuthResultMapper",
            s,
            "SSIFramework_SDK")
        resultHolder.listener.onHelp(progress, hintMessage)
    }

    override fun onFailure(failCode: Int, failCause: String?) {
        // The log names the failure through ErrorType.from, while the listener still gets the raw
        // failCode.
        val s = "onFailure : ${ErrorType.from(failCode)}, $failCause"
        InfoLogger.logInfo(
            s,
            "message",
            "FingerprintAuthResultMapper",
            s,
            "SSIFramework_SDK")
        resultHolder.listener.onFail(failCode, failCause)
    }
}
