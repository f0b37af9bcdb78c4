/*
 * Wraps one Int code for a coroutine; run() passes the code through ReflectiveInvoker with
 * boxIntCode and emits the result to BaseActivity.appSuitCode.
 */
package com.dalridex.oqf.core.presentation.base.app

import unnamed.ReflectiveInvoker
import unnamed.StringDecoder

/**
 * 전달받은 코드값을 BaseActivity.appSuitCode 로 내보내는 코루틴작업
 */
class AppSuitSecureHandlerRunner(private val code: Int) {
    
    suspend fun run() {
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decode(1447157472, byteArrayOf(72), 1287704967, -231466008, false)) > 0) 1 else 0
        )
        args[if (Integer.parseInt(StringDecoder.decode(-1136739669, 948546713, byteArrayOf(25), 725626096, -1178653340, false)) > 1) 1 else 0] = code
        // The invoker result is cast to Int, so a non-Int result throws ClassCastException before
        // anything is emitted.
        ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.boxIntCode, args).let {
            BaseActivity.appSuitCode.emit(it as Int)
        }
    }
}
