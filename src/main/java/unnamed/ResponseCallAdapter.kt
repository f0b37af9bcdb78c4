/*
 * Retrofit CallAdapter that reports the stored response type and adapts each Call by wrapping it
 * in a DelegatingCall, unchecked-cast to a Call of CallResult.
 */
package unnamed

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

class ResponseCallAdapter(@JvmField val responseType: Type) : CallAdapter<Type, Call<CallResult<out Type>>> {
    override fun responseType(): Type {
        return responseType
    }

    @Suppress("UNCHECKED_CAST")
    override fun adapt(call: Call<Type>): Call<CallResult<out Type>> {
        return DelegatingCall(call) as Call<CallResult<out Type>>
    }
}
