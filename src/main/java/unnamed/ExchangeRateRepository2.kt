/*
 * Fetches an exchange rate through the widget API and checks successful responses before handing
 * them on. A success whose base date or base time has zero length becomes a Failure holding an
 * unexpected error, while any other success is rewrapped unchanged. Non-success results skip the
 * check.
 */
package unnamed

import com.dalridex.oqf.app.feature.widget.data.remote.WidgetApi
import com.dalridex.oqf.app.feature.widget.data.remote.model.ExchangeRateRequest
import com.dalridex.oqf.app.feature.widget.data.remote.model.ExchangeRateResponse
import javax.inject.Inject

class ExchangeRateRepository2 @Inject constructor(
    val api: WidgetApi
) {
    suspend fun getExchangeRate(request: ExchangeRateRequest): Result5<ExchangeRateResponse>{
        val response = api.getExchangeRate(request)
        return if (response is Result5.Success2) {
            val success = response.value
            // a response without base date or base time counts as a failure
            if (
                (
                    ModuleBridge.invokeByCode(success.bascDt as CharSequence, ModuleBridge.CHAR_SEQUENCE_LENGTH, *emptyArray<Any?>()) as Int
                ) == 0 || 
                (
                    ModuleBridge.invokeByCode(success.bascTm as CharSequence, ModuleBridge.CHAR_SEQUENCE_LENGTH, *emptyArray<Any?>()) as Int
                ) == 0
            ) {
                // Both empty-field cases produce the same AppError.Unexpected, so a caller cannot
                // tell which field was missing.
                Result5.Failure(AppError.Unexpected(Exception(StringDecoder.mkSecret(759296454, -1822267335, -2085627265, ByteArray(0), false))))
            } else {
                Result5.Success2(success)
            }
        } else {
            // API failures are returned as-is, without the date/time check.
            response
        }
    }
}
