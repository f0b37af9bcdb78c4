/*
 * Adds three identifier headers to every outgoing OkHttp request and logs its details. Four values
 * come from the injected provider: three become headers on a rebuilt request, and the fourth is
 * only logged as present or absent.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import timber.log.Timber

class TokenInterceptor @Inject constructor(
    private val tokenSource: VcInfoProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The body is written into a separate buffer only to log its size.
        if (request.body != null) {
            val buffer = Buffer()
            request.body?.writeTo(buffer)
            Timber.i("#### Body: ${buffer.size} bytes, type: ${request.body?.contentType()}")
        }

        // Each runBlocking blocks the calling thread, so the four fetches run one after another.
        val uuid = runBlocking { tokenSource.fetchDeviceId() }
        val accessToken = runBlocking { tokenSource.fetchPlaceholderAccessToken() }
        val oneAccessToken = runBlocking { tokenSource.fetchWalletId() }
        val nonce = runBlocking { tokenSource.fetchVcId() }
        // Header names are stored encoded and decoded at runtime
        val req = chain.request()
            .newBuilder().also {
                // addHeader appends, so a header of the same name already on the request is kept
                // alongside.
                it.addHeader(Out.decodeS(-1072785593, -1419233118, 579377444, byteArrayOf(), false), uuid)
                it.addHeader(Out.decodeT(byteArrayOf(), 2140302702, -218823610, -1543617980, 1783642073, false), oneAccessToken)
                it.addHeader(Out.decodeN(-1239330370, byteArrayOf(), -1116779990, false), nonce)
            }
            .build()
        Timber.i("#### URL: ${req.url}")
        Timber.i("#### uuid: $uuid")
        Timber.i("#### accessToken present: ${!accessToken.isNullOrEmpty()}")
        Timber.i("#### oneAccessToken present: ${!oneAccessToken.isNullOrEmpty()}")

        // Names come from the original request, so the three added headers are not listed.
        request.headers.forEach { (name, _) -> Timber.i("#### header: $name") }
        return chain.proceed(req)
    }
}
