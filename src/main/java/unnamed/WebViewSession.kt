/*
 * Declares a WebView session contract in which the readiness, preparation, activity and cleanup
 * calls suspend, while setHeaders and the state checks return at once.
 */
package unnamed

interface WebViewSession {
	fun getWebView(): LauncherResult

	fun setHeaders(headers: Map<String, String>): Boolean

	fun isInjected(): Boolean

	fun isPrepared(): Boolean

	suspend fun isReady(): Boolean

	suspend fun prepare(): Boolean

	suspend fun provideActivity(enabled: Boolean)

	suspend fun cleanup()
}
