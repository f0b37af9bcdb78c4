/*
 * Application interceptor that sends each request with only a fixed User-Agent and an Accept of
 * JSON, then checks the reply body. A body that parses as BaseData is passed on, and a JSON array
 * of ErrorData entries becomes a CommonException built from the last entry. Timeouts, unknown
 * hosts and other connection failures become IOExceptions carrying user-facing messages.
 * Exceptions thrown here reach the suspend Retrofit caller.
 */
package nftf.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 공통으로 오류처리
 */
class BInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()

        // headers() swaps in a whole new header set, so headers set earlier on the request,
        // including those from a @HeaderMap, are dropped; addUnsafeNonAscii lets the agent string
        // hold non-ASCII characters.
        builder.headers(
            Headers.Builder()
                .addUnsafeNonAscii("User-Agent", SmartUserAgent.userAgent)
                .build()
        )

        builder.addHeader("Accept", "application/json")
        val request = builder.build()
        // When proceed throws, the exception goes to commonThrowable, which throws in every
        // branch, so the caller gets the mapped exception.
        return kotlin.runCatching {
            chain.proceed(request)
        }.run {
            when {
                isSuccess -> intercept(getOrThrow())
                else -> {
                    exceptionOrNull()?.let {
                        commonThrowable(it)
                    }
                    intercept(chain.proceed(request))
                }
            }
        }
    }

    /**
     * response error 체크
     */
    private fun intercept(response: Response): Response {
        // Reading the body consumes it, which is why the success path rebuilds the response with a
        // fresh body made from the same text; a response with no body is returned unchanged.
        val json = response.body?.string() ?: return response

        kotlin.runCatching {
            // Because runCatching and run are inline, this return exits intercept itself, so
            // onFailure runs only when this block throws, as when the JSON is not a BaseData
            // object.
            Gson().fromJson(json, BaseData::class.java).run {
                return response.newBuilder().body(json.toResponseBody(response.body?.contentType())).build()
            }
        }.onFailure {
            // Error replies are expected as a JSON array; e.g. with two entries, the second one's
            // errorCode and errorMessage form the thrown CommonException. An empty or unparsable
            // array falls through to returning the response.
            val errs: ArrayList<ErrorData>? = kotlin.runCatching {
                Gson().fromJson<ArrayList<ErrorData>>(json, object : TypeToken<ArrayList<ErrorData>>() {}.type)
            }.run {
                when {
                    isSuccess -> getOrThrow()
                    else -> null
                }
            }

            if (errs != null && errs.size > 0) {
                errs[errs.size - 1].run {
                    commonThrowable(CommonException(errorCode, errorMessage))
                }
            }
        }


        return response
    }


    /**
     * 소켓 타임아웃 공통 오류처리
     */
    private fun commonThrowable(throwable: Throwable) {

        when (throwable) {
            is SocketTimeoutException -> {
                throw IOException("네트워크 오류로 인하여 정상적인 데이터를 수신하지 못하였습니다.\n잠시후 다시 시도 해주시기 바랍니다. [9999]")
            }

            is UnknownHostException -> {
                throw IOException("네트워크(LTE,Wi-Fi)에 접속할 수 없습니다. 네트워크 상태를 확인 후 다시 시도해 주세요. [9999]")
            }

            is CommonException -> throw throwable

            else -> {
                throw IOException("서비스 요청 중 오류가 발생했습니다.\n다시 시도해 주세요. [9999]")
            }
        }
    }
}
