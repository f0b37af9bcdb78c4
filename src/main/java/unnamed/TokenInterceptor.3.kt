/*
 * Rewrites each outgoing OkHttp request before passing it on. Requests with a body get a JSON
 * content type. Requests whose URL matches either endpoint pattern, when not offline, also get
 * access token, UUID and nonce headers from the injected provider. The provider's suspend calls
 * are bridged with runBlocking, so the network thread waits on them.
 */
package unnamed

import android.text.TextUtils
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenInterceptor @Inject constructor(
	private val tokenProvider: VcInfoProvider
) : Interceptor {
	
	override fun intercept(chain: Interceptor.Chain): Response {

		val request: Request = chain.request()
		val connectionUrl = request.url().toString()

		// Token headers are only added for URLs matching one of these endpoints
		val authHeaderRequired = (
				connectionUrl.contains(STLbgcz.STLbgdt(byteArrayOf(), -1255973253, 872349233, -1896381902, -879786091, false) as CharSequence)
						|| connectionUrl.contains(STLbgcz.STLbgdw(-1478980259, 1595307661, 362862207, byteArrayOf(), -2131130050, false) as CharSequence)
				)

		val offlineMode = isOfflineMode()

		// All three values are fetched for every request, including ones that end up with no auth
		// headers.
		val uuid = runBlocking { tokenProvider.fetchUuid() }
		val oneAccessToken = runBlocking { tokenProvider.fetchOneAccessToken() }
		val nonce = runBlocking { tokenProvider.fetchNonce() }

		// Construct
		val requestBuilder = request.newBuilder()

		// addHeader appends rather than replaces, so a Content-Type already on the request stays
		// and a second one is added.
		if (request.body() != null) {
			requestBuilder.addHeader("Content-Type", "application/json")
		}

		if (authHeaderRequired && !offlineMode) {
			// TextUtils.isEmpty treats null and zero length alike. A null uuid or nonce is still
			// sent, as an empty string through orEmpty.
			if (!TextUtils.isEmpty(oneAccessToken)) {
				requestBuilder.addHeader("X-Access-Token", oneAccessToken.orEmpty())
				requestBuilder.addHeader("X-Uuid", uuid.orEmpty())
				requestBuilder.addHeader("X-Nonce", nonce.orEmpty())
			}
		}

		return chain.proceed(requestBuilder.build())
	}
}
