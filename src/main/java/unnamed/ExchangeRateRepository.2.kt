/*
 * Fetches an exchange rate for a home screen widget and can also prompt that widget to refresh.
 * The request is built from stored preferences and the current date, then sent through the remote
 * data source. A successful response is mapped to ExchangeRate and also written back to
 * preferences as JSON text, so a later failed call can return that cached copy instead. Only a
 * failure with no cached copy yields a NetworkError.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.dalridex.oqf.app.feature.widget.data.remote.model.ExchangeRateRequest
import com.dalridex.oqf.app.feature.widget.data.remote.model.ExchangeRateResponse
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import timber.log.Timber

class ExchangeRateRepository @Inject constructor(
    private val remoteDataSource: ExchangeRateRemoteDataSource,
    private val preferencesRepository: PreferencesRepository,
    @ApplicationContext private val context: Context
) : WidgetRepository {
    // Falls back to the last cached response when the remote call fails.
    override suspend fun getExchangeRate(): DomainResult<ExchangeRate, NetworkError> {
        val now = Date(System.currentTimeMillis())
        // A new formatter is built on every call from a pattern and locale supplied by STLbgcz,
        // and it stamps the request with today's date.
        val dateFormat = SimpleDateFormat(
            STLbgcz.STLbgdu(766582050, byteArrayOf(), -1987700029, -1280127689, 345411176, false),
            Locale(
                STLbgcz.STLbgdp(byteArrayOf(-38, 96), -822291449, 2022577839, -1684171620, false),
                STLbgcz.STLbgdo(-1694484863, 1455812625, byteArrayOf(-61, 35), false)
            )
        )
        // When the preference is absent, the same STLbgcz default is used as for the inquiry code
        // below. The currency code is uppercased, and if it is still empty the request substitutes
        // a separate default.
        val currencyCode = (preferencesRepository.readValue(WidgetPreferenceKeys.currencyCode)
            ?: STLbgcz.STLbgdq(-1000934791, byteArrayOf(), -798902184, -261929987, false)).uppercase()
        val inquiryCode = preferencesRepository.readValue(WidgetPreferenceKeys.inquiryCode)
            ?: STLbgcz.STLbgdq(-1000934791, byteArrayOf(), -798902184, -261929987, false)

        val request = ExchangeRateRequest(
            inquiryCode,
            currencyCode.ifEmpty { STLbgcz.STLbgdn(-2014539945, byteArrayOf(), 1704688709, false) },
            dateFormat.format(now),
            STLbgcz.STLbgdq(-1000934791, byteArrayOf(), -798902184, -261929987, false),
            STLbgcz.STLbgdq(-1000934791, byteArrayOf(), -798902184, -261929987, false),
            STLbgcz.STLbgdq(-1000934791, byteArrayOf(), -798902184, -261929987, false)
        )
        return when (val result = remoteDataSource.fetchExchangeRate(request)) {
            is NetworkResult.Success -> {
                val response = result.data
                Timber.d("$response")
                // The response is re-encoded as formatted JSON text. This is the only place the
                // cache is written, so it always holds the most recent successful response.
                preferencesRepository.writeValue(
                    WidgetPreferenceKeys.cachedExchangeRate,
                    JsonFormatter.format(JSONObject(Json.encodeToString(response)))
                )
                DomainResult.Success(response.toExchangeRate())
            }
            is NetworkResult.Failure -> {
                val error = result.error
                Timber.e(error)
                val cached = preferencesRepository.readValue(WidgetPreferenceKeys.cachedExchangeRate)
                if (cached != null) {
                    // The cached text is parsed with JSONObject and then decoded. Neither step is
                    // wrapped in a try, so text that does not match ExchangeRateResponse throws
                    // from here rather than returning a Failure.
                    val response = Json.decodeFromString<ExchangeRateResponse>(JSONObject(cached).toString())
                    // The mapping differs from the success path only in passing true to
                    // toExchangeRate.
                    DomainResult.Success(response.toExchangeRate(true))
                } else {
                    DomainResult.Failure(error.toNetworkError())
                }
            }
        }
    }

    // Broadcasts the ids of all placed widgets of the given class to that class.
    override fun registerType(widgetClass: Class<*>) {
        val intent = Intent(context, widgetClass)
        intent.action = STLbgcz.STLbgdr(-961851229, 348649629, byteArrayOf(), 1395040385, false)
        val manager = AppWidgetManager.getInstance(context)
        // If no widgets of this class are placed, this is an empty array and the broadcast is
        // still sent.
        val ids = manager.getAppWidgetIds(ComponentName(context, widgetClass))
        intent.putExtra(STLbgcz.STLbgdx(-374248437, -1635768766, 2128281429, -1994558400, byteArrayOf(), false), ids)
        context.sendBroadcast(intent)
    }
}
