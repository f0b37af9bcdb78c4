/*
 * Adds two headers to every request passing through OkHttp, logs the target URL, then forwards the
 * rebuilt request; no state is kept between calls.
 */
package unnamed

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

/**
 * 인증 인터셉터
 *
 * 모든 API 요청에 공통 헤더를 추가한다.
 */
class AuthInterceptor @Inject constructor() : LogTokenInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // Both header values come from identical decode arguments; addHeader appends rather than
        // replacing an existing header of the same name.
        val template = chain.request().newBuilder()
            .addHeader(
                StringDecoder.decode(-108817223, 1172072384, byteArrayOf(), 629976737, 1849036566, false),
                StringDecoder.decode(1320005099, -1576158832, byteArrayOf(), -2048683978, 1054961840, false)
            )
            .addHeader(
                StringDecoder.decode(-86172054, byteArrayOf(), -1917418177, false),
                StringDecoder.decode(1320005099, -1576158832, byteArrayOf(), -2048683978, 1054961840, false)
            )

        Timber.i(StringDecoder.decode(byteArrayOf(), -1656968725, 1197882881, 643363830, 910240485, false))

        Timber.d("AuthInterceptor.intercept ~~~ url=${chain.request().url}")

        // Only the rebuilt request carries the added headers.
        return chain.proceed(template.build())
    }
}
