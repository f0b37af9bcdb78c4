/*
 * Lets a Retrofit service method declare a return type of Call<ApiResult<X>>. The nested factory
 * pulls X out of that declared type, and ResultCallAdapter passes X to Retrofit as the body type.
 * Each raw Call<X> is then wrapped in a ResultCall that carries the shared converter and the
 * optional listener.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResultCallAdapter<T>(
    @JvmField val type: Type,
    @JvmField val callbackExecutor: ApiResponseConverter,
    @JvmField val handler: ResultListener?
) : CallAdapter<T, Call<ApiResult<out T>>> {

    /**
     * Retrofit converts the response body into this inner type, not into ApiResult.
     */
    override fun responseType() = type


    override fun adapt(call: Call<T>): Call<ApiResult<out T>> {
        return ResultCall(call, callbackExecutor, handler)
    }


    class ResultCallAdapterFactory(
        @JvmField val callbackExecutor: ApiResponseConverter,
        @JvmField val handler: ResultListener? = null
    ) : CallAdapter.Factory() {

        // Only handles return types of the form Call<ApiResult<T>>.
        override fun get(
            returnType: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): CallAdapter<*, *>? {
            // Returning null lets Retrofit try the next registered factory.
            if (getRawType(returnType) != Call::class.java) return null

            // A raw Call with no type argument fails here with IllegalStateException.
            check(returnType is ParameterizedType) {
                STLbgcz.STLbgdt(byteArrayOf(), 891753022, 2097224473, 982688853, -968005979, false)
            }
            // The upper bound resolves wildcards, so Call<out ApiResult<User>> yields
            // ApiResult<User>.
            val nullableCallbackReturnType = getParameterUpperBound(0, returnType)

            if (getRawType(nullableCallbackReturnType) != ApiResult::class.java) return null

            check(nullableCallbackReturnType is ParameterizedType) {
                STLbgcz.STLbgdx(-818866992, 95685162, 2120703110, -1399751309, byteArrayOf(), false)
            }
            val nullableReturnType = getParameterUpperBound(0, nullableCallbackReturnType)

            // Generics are erased at runtime, so Any? is used; for Call<ApiResult<User>> the
            // adapter's type is User.
            return ResultCallAdapter<Any?>(nullableReturnType, callbackExecutor, handler)
        }
    }
}
