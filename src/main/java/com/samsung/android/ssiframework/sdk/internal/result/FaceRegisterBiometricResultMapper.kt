/*
 * Turns face registration callbacks into calls on an AuthFromGovResultListenerV11. Results become
 * JSON text, shared memory frames become preview bitmaps with liveness data, and cancel, progress
 * and failure pass straight through. The holder supplies both the listener and the auth type that
 * appears in the logs.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import android.os.Build
import android.os.Bundle
import android.os.SharedMemory
import android.util.Log
import com.google.gson.Gson
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseFaceAuthV16
import com.samsung.android.ssiframework.sdk.data.AuthFaceForIssueVcMessage
import com.samsung.android.ssiframework.sdk.data.Blink
import com.samsung.android.ssiframework.sdk.data.FaceFeedbackCode
import com.samsung.android.ssiframework.sdk.data.FacePose
import com.samsung.android.ssiframework.sdk.data.LivenessResult
import com.samsung.android.ssiframework.sdk.internal.common.SharedMemoryCallback
import com.samsung.android.ssiframework.sdk.utils.DataConverter
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

class FaceRegisterBiometricResultMapper(val resultHolder: FaceRegisterResultHolder)
    : SharedMemoryCallback() {
    override fun onResult(obj: Any?) {
        // The cast throws if obj is null or of any other type.
        val response = obj as ResponseFaceAuthV16
        // With a non-empty txId, txId and cmd are wrapped in AuthFaceForIssueVcMessage and
        // serialized by Gson. With a null or empty txId, cmd is passed on unchanged as the JSON
        // string result.
        if (response.txId.isNullOrEmpty().not()) {
            val s = resultHolder.authType.toString()
            Log.i("SSIFramework_SDK", LogMessageFormatter.format("FaceRegisterBiometricResultMapper", s))
            resultHolder.listener.onSuccess(
                Gson().toJson(
                    AuthFaceForIssueVcMessage(response.txId, response.cmd)
                )
            )
        } else {
            val s = resultHolder.authType.toString() + ", got result as JsonString"
            InfoLogger.logInfo(s, "message", "FaceRegisterBiometricResultMapper", s, "SSIFramework_SDK")
            resultHolder.listener.onSuccess(
                response.cmd
            )
        }
    }

    override fun onSharedMemory(mem: SharedMemory?, bundle: Bundle, messageId: String) {
        // When mem is null or the bytes give no bitmap, nothing is sent for that frame.
        val bitmap = mem?.let { DataConverter.covertToBitmap(DataConverter.readBytesFromSharedMemory(it)) }
        bitmap?.let {
            // API 33 (TIRAMISU) and later use the typed getParcelable; older versions use the
            // untyped form. Both read the TAG_PARCELABLE key.
            val fr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("TAG_PARCELABLE", LivenessResult::class.java)

            } else {
                bundle.getParcelable<LivenessResult>("TAG_PARCELABLE")
            }
            // A missing liveness entry still yields a preview, paired with NOT_DEFINED feedback,
            // no pose and no blink.
            val livenessResult = fr ?: LivenessResult(
                FaceFeedbackCode.NOT_DEFINED,
                FacePose.FACE_POSE_NONE,
                Blink.BLINK_NONE
            )
            resultHolder.listener.onPreview(it, livenessResult)
        }
    }

    /**
     * Cancellation reaches the listener as onError.
     */
    override fun onCancel(id: Int, msg: String?) {
        resultHolder.listener.onError(id, msg)
    }

    override fun onProgress(progress: Int, hintMessage: String?) {
        resultHolder.listener.onHelp(progress, hintMessage)
    }

    override fun onFailure(failCode: Int, failCause: String?) {
        resultHolder.listener.onFail(failCode, failCause)
    }
}
