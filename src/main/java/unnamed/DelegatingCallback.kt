/*
 * Receives the raw outcome of the wrapped call and reports it to the caller's callback as a
 * Response holding an ApiResult, with outer as the call. Each method first passes the call, then
 * the response or throwable, to ConstantTable.invokeByCode with a decoded key.
 */
package unnamed

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DelegatingCallback<T>(val callback: Callback<ApiResult<T>>, val outer: DelegatingCall<T>) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        var key = StringDecoder.decodeStringB(byteArrayOf(), 1283292939, 840571883, false)
        ConstantTable.invokeByCode(null, ConstantTable.logCode, call, key)
        key = StringDecoder.decodeStringK(897483642, 477621689, -1765359955, 64916683, byteArrayOf(), false)
        ConstantTable.invokeByCode(null, ConstantTable.logCode, response, key)
        // The lambda returns the response already received, and whatever ApiResult safeApiCall
        // builds is wrapped in Response.success.
        val result = ApiCallWrapper.safeApiCall {response}
        callback.onResponse(outer, Response.success(result))
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        var key = StringDecoder.decodeStringB(byteArrayOf(), 1283292939, 840571883, false)
        ConstantTable.invokeByCode(null, ConstantTable.logCode, call, key)

        key = StringDecoder.decodeStringD(144796729, byteArrayOf(61), 748108391, 596820977, false)
        ConstantTable.invokeByCode(null, ConstantTable.logCode, t, key)
        // The throwable is kept inside ApiResult.Failure, and the two dispatch calls then build
        // the response and hand it to callback with outer.
        val result = ApiResult.Failure<T>(t)
        val response = NativeCallDispatcher.dispatch(null, NativeCallDispatcher.successCode, result) as Response<ApiResult<T>>
        NativeCallDispatcher.dispatch(callback, NativeCallDispatcher.onResponseCode, outer, response)
    }
}
