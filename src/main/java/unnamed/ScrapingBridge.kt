/*
 * Declares the contract a host uses to run a scraping job inside an Activity. Progress, named
 * events, a final JSON result, cancellation or a ScrapingError arrive through callbacks.
 */
package unnamed

import android.app.Activity
import com.dalridex.oqf.scrap.domain.model.ScrapingError
import org.json.JSONArray
import org.json.JSONObject

interface ScrapingBridge {
	/**
	 * Returns nothing, so every outcome reaches the caller only through these callbacks.
	 */
	fun startScraping(
		activity: Activity,
		requests: JSONArray,
		onProgress: (current: Int, total: Int, message: Any) -> Unit,
		onEvent: (eventName: String, payload: JSONObject, message: Any) -> Unit,
		onResult: (JSONObject) -> Unit,
		onCancel: () -> Unit,
		onError: (ScrapingError) -> Unit
	)

	fun stopScraping()

	fun resetScraping()

	fun isRunning(): Boolean

	fun getScrapedValue(label: String): String

	fun isValidUrl(url: String): Boolean

	fun showError(message: String)

	fun sendResult(key: String, value: String, payload: JSONObject?)
}
