/*
 * Adapts a Retrofit Call<T> into a Call<ApiResult<T>> that forwards its operations to the wrapped
 * call through MethodDispatcher.invokeByCode. Several methods also pass the returned object or the
 * callback to ConstantTable.invokeByCode together with a decoded key. enqueue gives the wrapped
 * call a DelegatingCallback that holds the caller's callback and this wrapper, so outcomes reach
 * the caller as ApiResult with this object as the call.
 */
package unnamed

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Wraps a call so that its outcome is delivered as an ApiResult.
class DelegatingCall<T>(call: Call<T>) : Call<ApiResult<T>> {
    /**
     * The wrapped call that the forwarding methods read; it is never reassigned.
     */
    val delegate = call

    override fun clone(): Call<ApiResult<T>> {
        // The copy obtained from the delegate is put into a new DelegatingCall, so each wrapper
        // keeps its own delegate.
        val call = MethodDispatcher.invokeByCode(delegate, MethodDispatcher.cloneCode)  as Call<T>
        val key = StringDecoder.decodeStringG(byteArrayOf(), -1635812832, 929746189, 1037911401, -1948390742, false)
        ConstantTable.invokeByCode(null, ConstantTable.traceCode, call, key)
        return DelegatingCall(call)
    }

    override fun enqueue(callback: Callback<ApiResult<T>>) {
        val key=StringDecoder.decodeStringJ(665143993, -863050731, 1033479431, byteArrayOf(), 1474395392, false)
        ConstantTable.invokeByCode(null, ConstantTable.logCode, callback, key)
        // The delegate reports to DelegatingCallback, which turns each outcome into an ApiResult
        // and reports it to callback with this wrapper as the call.
        MethodDispatcher.invokeByCode(delegate, MethodDispatcher.enqueueCode, DelegatingCallback(callback, this))
    }

    override fun execute(): Response<ApiResult<T>>? { throw NotImplementedError() }

    override fun request(): Request {
        val request = MethodDispatcher.invokeByCode(delegate, MethodDispatcher.requestCode) as Request
        val key = StringDecoder.decodeStringE(-1861307239, 1950781497, byteArrayOf(), -1726754642, false)
        ConstantTable.invokeByCode(null, ConstantTable.traceCode, request, key)
        return request
    }

    override fun isExecuted(): Boolean {
        // The dispatcher result is cast to Boolean, and any other type throws ClassCastException.
        return MethodDispatcher.invokeByCode(delegate, MethodDispatcher.isExecutedCode) as Boolean
    }

    override fun cancel() {
        MethodDispatcher.invokeByCode(delegate, MethodDispatcher.cancelCode)
    }

    override fun isCanceled(): Boolean {
        return MethodDispatcher.invokeByCode(delegate, MethodDispatcher.isCanceledCode) as Boolean
    }

    override fun timeout(): Timeout {
        val timeout = MethodDispatcher.invokeByCode(delegate, MethodDispatcher.timeoutCode) as Timeout
        val key = StringDecoder.decodeStringD(-143510808, byteArrayOf(), 785098189, -1037948988, false)
        ConstantTable.invokeByCode(null, ConstantTable.traceCode, timeout, key)
        return timeout
    }

}
