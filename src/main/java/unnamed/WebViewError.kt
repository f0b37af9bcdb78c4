/*
 * Wraps each kind of WebView failure in one sealed type that keeps the platform object as its
 * cause, so a when can handle every case exhaustively.
 */
package unnamed

import android.net.http.SslError as AndroidSslError
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceResponse

internal sealed interface WebViewError {
	data class NetworkError(val cause: WebResourceError) : WebViewError

	data class SslError(val cause: AndroidSslError) : WebViewError

	data class HttpError(
		val cause: WebResourceResponse,
	) : WebViewError
	data class ResourceError(
		val cause: WebResourceError,
	) : WebViewError
	/**
	 * The cause is nullable here, unlike the other cases.
	 */
	data class RenderProcessGone(val cause: RenderProcessGoneDetail?) : WebViewError
}
