/*
 * A function object with no arguments that writes one InfoLogger entry saying the API callback is
 * null each time it is invoked.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import com.samsung.android.ssiframework.sdk.InfoLogger

class ApiCallbackNullLogger: () -> Unit {

    override fun invoke() {
        InfoLogger.logInfo(
            "apiCallback is null", "message", "EventConnectWalletResultHandler",
            "apiCallback is null", "SSIFramework_SDK"
        )
    }

    companion object {
        const val defaultValue = 0
    }
}
