/*
 * Forwards face authentication events from SharedMemoryCallback to the AuthResultListener held by
 * a FaceAuthResultHolder, passing each event straight through.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import android.os.Bundle
import android.os.SharedMemory
import com.samsung.android.ssiframework.sdk.internal.common.SharedMemoryCallback

class FaceAuthBiometricResultMapper(val resultHolder: FaceAuthResultHolder): SharedMemoryCallback() {
    /**
     * The result object is not read; any result counts as success.
     */
    override fun onResult(obj: Any?) {
        resultHolder.listener.onSuccess()
    }

    /**
     * Shared memory frames are not used for face authentication and are dropped.
     */
    override fun onSharedMemory(mem: SharedMemory?, bundle: Bundle, messageId: String) {}

    /**
     * Cancellation reaches the listener as onError with the same id and message.
     */
    override fun onCancel(id: Int, msg: String?) {
        val s = "onError $id, $msg"
        resultHolder.listener.onError(id, msg)
    }

    override fun onProgress(progress: Int, hintMessage: String?) {
        val s = "onHelp $progress, $hintMessage"
        resultHolder.listener.onHelp(progress, hintMessage)
    }

    override fun onFailure(failCode: Int, failCause: String?) {
        val s = "onFailure $failCode, $failCause"
        resultHolder.listener.onFail(failCode, failCause)
    }
}
