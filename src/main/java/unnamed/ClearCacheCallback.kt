/*
 * Lets a WebView ValueCallback resume a suspended coroutine, so the cookie-clearing call can
 * return its Boolean to the waiting caller.
 */
package unnamed

import android.webkit.ValueCallback

import kotlin.coroutines.Continuation

class ClearCacheCallback(
    private val continuation: Continuation<Boolean>,
) : ValueCallback<Boolean> {
    /**
     * Both calls go through ConstantTable.invokeByCode. The first wraps the possibly null result,
     * and the second applies that wrapped value to the continuation.
     */
    fun deliverResult(result: Boolean?) {
        val wrapped = ConstantTable.invokeByCode(null, ConstantTable.resultWrapIndex, arrayOf<Any?>(result))
        ConstantTable.invokeByCode(continuation, ConstantTable.resumeIndex, arrayOf<Any?>(wrapped))
    }

    override fun onReceiveValue(value: Boolean?) {
        deliverResult(value)
    }
}
