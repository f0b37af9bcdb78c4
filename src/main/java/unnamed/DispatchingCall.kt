/*
 * Adapts a Retrofit Call<T> into a Call<CallResult<T>>, so callers receive a wrapped result
 * instead of a raw response. Cancel, the state checks, request and timeout go to the wrapped
 * delegate through MethodDispatcher codes, and several steps pass a value plus a decoded message
 * to ConstantTable codes. On enqueue the delegate's outcome goes through a ResponseCallback built
 * with callbackExecutor, and dispatchResponse then tells the optional listener and gives the
 * caller's callback a Response built from the result. Blocking execution is rejected, so enqueue
 * is the only way to get a result.
 */
package unnamed

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Holds the delegate call, the ApiResponseConverter handed to each ResponseCallback and an
 * optional listener; clone carries all three into the new wrapper.
 */
class DispatchingCall<T>(
    @JvmField val delegate: Call<T>,
    @JvmField val callbackExecutor: ApiResponseConverter,
    @JvmField val listener: ResultListener?
) : Call<CallResult<T>> {

    override fun clone(): Call<CallResult<T>> {
        val forest = Timber.Forest
        // Before cloning, a decoded message goes to ConstantTable together with Timber.Forest; the
        // size of each argument array and the slot each value takes depend on comparing parsed
        // decoded strings with small constants.
        val message = StringDecoder.decodeStringA(456129256, 256695348, byteArrayOf(), false)
        val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 2087404588, 2000289015, -904192818, false)) > 1) 1 else 0)
        val logParams = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(1697322622, byteArrayOf(), 1741979263, -786788256, 881185163, false)) > 1) 2 else 1)
        logParams[if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 2087404588, 2000289015, -904192818, false)) > 1) 1 else 0] = message
        logParams[if (Integer.parseInt(StringDecoder.decodeStringE(148059750, 77483624, byteArrayOf(), 1975205555, 383004197, false)) > 0) 1 else 0] = logArgs
        ConstantTable.invokeByCode(forest, ConstantTable.cloneLogCode, logParams)
        // The delegate is cloned through MethodDispatcher, so the new wrapper wraps its own
        // underlying call and does not share this one's execution state.
        val call = MethodDispatcher.invokeByCode(delegate, MethodDispatcher.cloneCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 2087404588, 2000289015, -904192818, false)) > 1) 1 else 0)) as Call<T>
        val checkMessage = StringDecoder.decodeStringD(-457760151, byteArrayOf(), 1014187726, -192764692, 1790932048, false)
        val checkParams = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(1697322622, byteArrayOf(), 1741979263, -786788256, 881185163, false)) <= 1) 1 else 2)
        checkParams[if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 2087404588, 2000289015, -904192818, false)) > 1) 1 else 0] = call
        checkParams[if (Integer.parseInt(StringDecoder.decodeStringE(148059750, 77483624, byteArrayOf(), 1975205555, 383004197, false)) > 0) 1 else 0] = checkMessage
        // The cloned call and a decoded message go to ConstantTable's logCode with a null receiver
        // before the clone is wrapped.
        ConstantTable.invokeByCode(null, ConstantTable.logCode, checkParams)
        // The clone keeps the same converter and listener, so results from either call reach the
        // same listener.
        return DispatchingCall(call, callbackExecutor, listener)
    }

    override fun execute(): Response<CallResult<T>> {
        // Synchronous use throws, so any caller must go through enqueue.
        throw UnsupportedOperationException()
    }

    override fun enqueue(callback: Callback<CallResult<T>>) {
        val message = StringDecoder.decodeStringF(byteArrayOf(), 1176967841, 1003374812, false)
        val logParams = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(1697322622, byteArrayOf(), 1741979263, -786788256, 881185163, false)) <= 3) 2 else 3)
        logParams[if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 2087404588, 2000289015, -904192818, false)) > 1) 1 else 0] = callback
        logParams[if (Integer.parseInt(StringDecoder.decodeStringE(148059750, 77483624, byteArrayOf(), 1975205555, 383004197, false)) > 0) 1 else 0] = message
        // The caller's callback and a decoded message go to ConstantTable's enqueueCode before the
        // delegate is started.
        ConstantTable.invokeByCode(null, ConstantTable.enqueueCode, logParams)
        // The lambda receives a CallResult<T> from the ResponseCallback and passes it to
        // dispatchResponse along with the caller's original callback; callbackExecutor is handed
        // to the ResponseCallback constructor.
        delegate.enqueue(ResponseCallback({ dispatchResponse(callback, it) }, callbackExecutor))
    }

    /**
     * Executed and canceled state are read from the delegate, so the wrapper keeps no state of its
     * own for them.
     */
    override fun isExecuted(): Boolean = MethodDispatcher.invokeByCode(delegate, MethodDispatcher.isExecutedCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 2087404588, 2000289015, -904192818, false)) > 1) 1 else 0)) as Boolean

    override fun cancel() {
        // Cancelling is forwarded to the delegate, which is the call actually enqueued.
        MethodDispatcher.invokeByCode(delegate, MethodDispatcher.cancelCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 2087404588, 2000289015, -904192818, false)) > 1) 1 else 0))
    }

    override fun isCanceled(): Boolean = MethodDispatcher.invokeByCode(delegate, MethodDispatcher.isCanceledCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 2087404588, 2000289015, -904192818, false)) > 1) 1 else 0)) as Boolean

    override fun request(): Request {
        // The request comes from the delegate and, after being passed with a decoded message to
        // logCode, is returned unchanged.
        val request = MethodDispatcher.invokeByCode(delegate, MethodDispatcher.requestCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 2087404588, 2000289015, -904192818, false)) > 1) 1 else 0)) as Request
        val message = StringDecoder.decodeStringB(byteArrayOf(), 1084326659, -263938620, -1167673194, false)
        val checkParams = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(1697322622, byteArrayOf(), 1741979263, -786788256, 881185163, false)) > 1) 2 else 1)
        checkParams[if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 2087404588, 2000289015, -904192818, false)) > 1) 1 else 0] = request
        checkParams[if (Integer.parseInt(StringDecoder.decodeStringE(148059750, 77483624, byteArrayOf(), 1975205555, 383004197, false)) <= 0) 0 else 1] = message
        ConstantTable.invokeByCode(null, ConstantTable.logCode, checkParams)
        return request
    }

    override fun timeout(): Timeout {
        // The timeout is read from the delegate and handled the same way as request: passed with a
        // decoded message to logCode, then returned as is.
        val timeout = MethodDispatcher.invokeByCode(delegate, MethodDispatcher.timeoutCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 2087404588, 2000289015, -904192818, false)) > 1) 1 else 0)) as Timeout
        val message = StringDecoder.decodeStringE(-476381345, -682424969, byteArrayOf(), 1323283720, 980266069, false)
        val checkParams = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(1697322622, byteArrayOf(), 1741979263, -786788256, 881185163, false)) > 1) 2 else 1)
        checkParams[if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 2087404588, 2000289015, -904192818, false)) > 1) 1 else 0] = timeout
        checkParams[if (Integer.parseInt(StringDecoder.decodeStringE(148059750, 77483624, byteArrayOf(), 1975205555, 383004197, false)) <= 0) 0 else 1] = message
        ConstantTable.invokeByCode(null, ConstantTable.logCode, checkParams)
        return timeout
    }

    // Notifies the listener, then hands the wrapped result to the caller's callback as a response
    private fun dispatchResponse(callback: Callback<CallResult<T>>, result: CallResult<T>) {
        // The result and a decoded message first go to ConstantTable's enqueueCode, the same code
        // enqueue uses for its callback.
        val msg = StringDecoder.decodeStringA(894481400, -1886178942, byteArrayOf(98, 122), false)
        val logParams = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(1697322622, byteArrayOf(), 1741979263, -786788256, 881185163, false)) > 1) 2 else 1)
        logParams[if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 2087404588, 2000289015, -904192818, false)) > 1) 1 else 0] = result
        logParams[if (Integer.parseInt(StringDecoder.decodeStringE(148059750, 77483624, byteArrayOf(), 1975205555, 383004197, false)) > 0) 1 else 0] = msg
        ConstantTable.invokeByCode(null, ConstantTable.enqueueCode, logParams)
        // The listener is told before the caller's callback runs, so it sees each result first;
        // with a null listener this step is skipped.
        listener?.onResultReceived(result)
        // This wrapper, not the delegate, is given to onResponse, so the callback gets back the
        // Call<CallResult<T>> it was enqueued on.
        val call: Call<*> = this
        val responseArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(148059750, 77483624, byteArrayOf(), 1975205555, 383004197, false)) > 0) 1 else 0)
        responseArgs[if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 2087404588, 2000289015, -904192818, false)) > 1) 1 else 0] = result
        // NativeCallDispatcher's toResponseCode builds a Response from the wrapped result, with a
        // null receiver.
        val response = NativeCallDispatcher.dispatch(null, NativeCallDispatcher.toResponseCode, responseArgs) as Response<*>
        val callbackArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(1697322622, byteArrayOf(), 1741979263, -786788256, 881185163, false)) <= 1) 1 else 2)
        callbackArgs[if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 2087404588, 2000289015, -904192818, false)) > 1) 1 else 0] = call
        callbackArgs[if (Integer.parseInt(StringDecoder.decodeStringE(148059750, 77483624, byteArrayOf(), 1975205555, 383004197, false)) > 0) 1 else 0] = response
        // onResponse is invoked on the callback with the wrapper and the built response; this
        // method never calls onFailure, so the callback learns each outcome only through the
        // wrapped result.
        NativeCallDispatcher.dispatch(callback, NativeCallDispatcher.onResponseCode, callbackArgs)
    }

}
