package unnamed

import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * SocketTimeoutException 발생 시 지정 횟수만큼 재시도하는 인터셉터.
 *
 * 커넥션 자체가 끊긴 경우(ConnectException 등)는 재시도하지 않고 그대로 전파한다.
 */
class RetryInterceptor(
    val maxRetryCount: Int,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var retryCount = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: SocketTimeoutException) {
                if (retryCount >= maxRetryCount) throw e
                retryCount++
                val url = chain.request().url
                Timber.d("Retry request on timeout ($retryCount/$maxRetryCount) : $url")
            }
        }
    }
}
