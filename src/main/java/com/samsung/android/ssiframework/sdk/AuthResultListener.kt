package com.samsung.android.ssiframework.sdk

/**
 * Receives the events of a fingerprint or face authentication.
 */
interface AuthResultListener {
    fun onSuccess()

    fun onFail(failCode: Int, failCause: String?)

    fun onHelp(helpCode: Int, helpMessage: String?)

    fun onError(errorCode: Int, errorMessage: String?)
}
