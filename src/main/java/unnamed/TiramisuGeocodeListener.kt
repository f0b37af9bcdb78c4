/*
 * Bridges the asynchronous Geocoder callback to a coroutine: each callback resumes the supplied
 * continuation once with a CurrentNationCodeResult.
 */
package unnamed

import android.location.Address
import android.location.Geocoder

import com.dalridex.oqf.core.domain.model.CurrentNationCodeResult

import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import timber.log.Timber

class TiramisuGeocodeListener(
    private val continuation: Continuation<CurrentNationCodeResult>
) : Geocoder.GeocodeListener {

    override fun onError(errorMessage: String?) {
        super.onError(errorMessage)
        Timber.d("onError >>> errorMessage=$errorMessage")
        // A geocoder error becomes a Failed result rather than an exception, so the suspended
        // caller resumes normally.
        continuation.resume(CurrentNationCodeResult.Failed)
    }

    override fun onGeocode(addresses: MutableList<Address>) {
        Timber.d("onGeocode >>> addresses size =${addresses.size}")

        // Which branch runs depends on whether addresses is empty, which selects the decoded
        // value, and on whether that parsed value exceeds 0 or 1.
        if (if (addresses.isNotEmpty()) Integer.parseInt(StringDecoder.decodeWithLeadingBytes(byteArrayOf(66), -1160220317, -1021146150, 1465393903, false)) > 0 else Integer.parseInt(StringDecoder.decodeWithTwoKeys(-173302799, 722228178, byteArrayOf(), false)) > 1) {
            // Only the first address is used, and its country code is uppercased with Locale.US,
            // e.g. "kr" becomes "KR" whatever the device locale.
            continuation.resume(CurrentNationCodeResult.Success(addresses.first().countryCode.uppercase(Locale.US)))
        } else {
            continuation.resume(CurrentNationCodeResult.NotFoundError)
        }
    }

}
