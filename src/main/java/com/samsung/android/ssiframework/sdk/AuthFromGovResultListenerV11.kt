package com.samsung.android.ssiframework.sdk

import android.graphics.Bitmap
import com.samsung.android.ssiframework.sdk.data.LivenessResult

/**
 * Receives the events of a face authentication against the government face record: camera previews
 * with their liveness result, and the result as a JSON string.
 */
interface AuthFromGovResultListenerV11 {
    fun onSuccess(result: String?)

    fun onPreview(preview: Bitmap, livenessResult: LivenessResult)

    fun onFail(failCode: Int, failCause: String?)

    fun onHelp(helpCode: Int, helpMessage: String?)

    fun onError(errorCode: Int, errorMessage: String?)
}
