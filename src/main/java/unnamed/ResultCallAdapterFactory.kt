package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * `Call<ApiResponse<T>>` 반환 타입을 처리하여 본문 타입 T에 대한 [ResponseCallAdapter]를 만드는
 * Retrofit 어댑터 팩토리.
 *
 * 그 밖의 반환 타입에는 null을 반환하여 다른 팩토리가 처리하도록 한다.
 */
class ResultCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Call으로 감싸진 타입만 처리
        if (Call::class.java != getRawType(returnType)) return null
        if (returnType !is ParameterizedType) return null

        // Call<ApiResponse<T>> → ApiResponse<T>
        val apiResponseType = getParameterUpperBound(0, returnType)
        if (ApiResponse::class.java != getRawType(apiResponseType)) return null
        if (apiResponseType !is ParameterizedType) return null

        // ApiResponse<T> → T
        val bodyType = getParameterUpperBound(0, apiResponseType)
        return ResponseCallAdapter(bodyType)
    }

    companion object {
        fun create(): ResultCallAdapterFactory = ResultCallAdapterFactory()
    }
}
