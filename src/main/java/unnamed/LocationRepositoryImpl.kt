/*
 * Gets the device's current position from the fused location provider and, on the nation-code
 * path, turns it into an upper-case country code with the platform Geocoder. Each public suspend
 * method first checks runtime permissions. It then starts a one-shot location request in its own
 * IO-dispatched Deferred and awaits it. A missing fix or a thrown exception becomes a result value
 * instead of propagating. The nation-code path reverse-geocodes with a blocking call below API 33
 * and a listener-based call from API 33 on.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.dalridex.oqf.core.domain.model.CurrentLocationResult
import com.dalridex.oqf.core.domain.model.CurrentNationCodeResult
import com.dalridex.oqf.core.domain.model.GeoLocation
import com.dalridex.oqf.core.domain.repository.LocationRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Implements the repository with an injected fused location client and the application context,
 * which is used for permission checks and to build each Geocoder.
 */
class LocationRepositoryImpl @Inject constructor(
    private val fusedLocationClient: FusedLocationProviderClient,
    @ApplicationContext private val context: Context,
) : LocationRepository {

    /**
     * Returns NoPermission, NotFoundError, Failed or Success with a country code; all work,
     * including the blocking legacy Geocoder call, runs on the IO dispatcher.
     */
    override suspend fun getNationCode(): CurrentNationCodeResult = withContext(Dispatchers.IO) {
        if (!ContextCompat.checkSelfPermission(
                context,
                STLbgcz.STLbgdt(byteArrayOf(), 1450489322, -821509446, -596578440, -2100050492, false)
            ).equals(PackageManager.PERMISSION_GRANTED)
        ) {
            // Returning here means requestApproximateLocation is reached only after this
            // permission check, which its MissingPermission suppression relies on.
            return@withContext CurrentNationCodeResult.NoPermission
        }

        val job = requestApproximateLocation()

        // A failed location task makes await throw; the exception is logged and turned into null,
        // so failures and timeouts both end as NotFoundError below.
        val responseLocation = try {
            job.await()
        } catch (e: Exception) {
            Timber.e("getNationCode Exception >> $e")
            logError(this::class.simpleName, STLbgcz.STLbgdm(byteArrayOf(), -119237296, -1307011494, false), e)
            null
        }

        if (responseLocation != null) {
            Timber.d(STLbgcz.STLbgdt(byteArrayOf(), -1869746118, -1401829873, -1171732246, 236434048, false))
        } else {
            Timber.e(STLbgcz.STLbgds(58591062, -1460248781, -373053243, byteArrayOf(), false))
            return@withContext CurrentNationCodeResult.NotFoundError
        }

        // The Geocoder uses the default locale, which only affects address text; the country code
        // is upper-cased with a fixed locale afterwards.
        val geocoder = Geocoder(context, Locale.getDefault())

        // Below API 33 (TIRAMISU) only the blocking getFromLocation is used; from 33 on the
        // listener form is used, which needs the RequiresApi-annotated method.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return@withContext reverseGeocodeLegacy(geocoder, responseLocation)
        }

        return@withContext reverseGeocodeTiramisu(geocoder, responseLocation)
    }

    /**
     * The lint permission check is suppressed because callers check permissions first; without
     * them the task fails, and that failure surfaces from await.
     */
    @SuppressLint("MissingPermission")
    private fun requestApproximateLocation(): Deferred<Location?> {
        return CoroutineScope(Dispatchers.IO).async {
            // Balanced power accuracy, a 7500 ms limit and a max update age of 0, so no cached fix
            // is reused: if no fresh fix arrives within 7.5 s the task succeeds with null.
            val currentLocationRequest = CurrentLocationRequest.Builder()
                .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                .setDurationMillis(7500)
                .setMaxUpdateAgeMillis(0)
                .build()

            // The listeners only log; the outcome still reaches the caller through await, which
            // returns the Location or null, or throws if the task failed.
            fusedLocationClient.getCurrentLocation(
                currentLocationRequest,
                null,
            ).addOnFailureListener { e ->
                Timber.e("getCurrentLocation Exception: $e")
                logError(this::class.java.simpleName, "위치 조회 실패", e)
            }.addOnSuccessListener {
                if (it != null) {
                    Timber.d("addOnSuccessListener =req> lat: ${it.latitude}, long: ${it.longitude}")
                } else {
                    Timber.e("addOnSuccessListener 위치 조회 서버 타임아웃")
                }
            }.await()
        }
    }

    // - region - 위치 가져오기

    override suspend fun getCurrentLocation(): CurrentLocationResult = withContext(Dispatchers.IO) {
        // No result only when neither permission is granted
        if (!ContextCompat.checkSelfPermission(
                context,
                STLbgcz.STLbgdn(610651228, byteArrayOf(), -735676291, false)
            ).equals(PackageManager.PERMISSION_GRANTED) &&
            !ContextCompat.checkSelfPermission(
                context,
                STLbgcz.STLbgds(-568905833, -11462606, -1376153868, byteArrayOf(), false)
            ).equals(PackageManager.PERMISSION_GRANTED)
        ) {
            return@withContext CurrentLocationResult.NoPermission
        }

        // The high-accuracy request is made only when both permissions are granted; with just one
        // of them, for example only the second, the balanced request is used.
        val job = if (ContextCompat.checkSelfPermission(
                context,
                STLbgcz.STLbgdn(610651228, byteArrayOf(), -735676291, false)
            ).equals(PackageManager.PERMISSION_GRANTED) &&
            ContextCompat.checkSelfPermission(
                context,
                STLbgcz.STLbgds(-568905833, -11462606, -1376153868, byteArrayOf(), false)
            ).equals(PackageManager.PERMISSION_GRANTED)
        ) {
            requestFineLocation()
        } else {
            requestLocation()
        }

        // Exceptions from the task are logged and become null, so they are reported as Timeout
        // rather than as a separate error.
        val responseLocation = try {
            job.await()
        } catch (e: Exception) {
            logError(this::class.simpleName, STLbgcz.STLbgdr(-1604285918, 1201453236, byteArrayOf(), -2112338788, false), e)
            null
        }

        if (responseLocation != null) {
            return@withContext CurrentLocationResult.Success(geoLocation = responseLocation.toGeoLocation())
        }

        // Reached both when no fresh fix arrived within 7500 ms and when the request threw.
        return@withContext CurrentLocationResult.Timeout
    }

    /**
     * Same request settings as requestApproximateLocation; getCurrentLocation uses this when
     * exactly one of the two permissions is granted.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation(): Deferred<Location?> {
        return CoroutineScope(Dispatchers.IO).async {
            val currentLocationRequest = CurrentLocationRequest.Builder()
                .setPriority(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
                .setDurationMillis(7500)
                .setMaxUpdateAgeMillis(0)
                .build()

            fusedLocationClient.getCurrentLocation(
                currentLocationRequest,
                null,
            ).addOnFailureListener { e ->
                Timber.e("getCurrentLocation Exception: $e")
                logError(this::class.java.simpleName, "위치 조회 실패", e)
            }.addOnSuccessListener {
                if (it != null) {
                    Timber.d("addOnSuccessListener =req> lat: ${it.latitude}, long: ${it.longitude}")
                } else {
                    Timber.e("addOnSuccessListener 위치 조회 서버 타임아웃")
                }
            }.await()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestFineLocation(): Deferred<Location?> {
        return CoroutineScope(Dispatchers.IO).async {
            // High accuracy is the only difference from requestLocation; the duration and
            // freshness limits are the same.
            val currentLocationRequest = CurrentLocationRequest.Builder()
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .setDurationMillis(7500)
                .setMaxUpdateAgeMillis(0)
                .build()

            fusedLocationClient.getCurrentLocation(
                currentLocationRequest,
                null,
            ).addOnFailureListener { e ->
                Timber.e("getCurrentLocation Exception: $e")
                logError(this::class.java.simpleName, "위치 조회 실패", e)
            }.addOnSuccessListener {
                if (it != null) {
                    Timber.d("addOnSuccessListener =req> lat: ${it.latitude}, long: ${it.longitude}")
                } else {
                    Timber.e("addOnSuccessListener 위치 조회 서버 타임아웃")
                }
            }.await()
        }
    }

    /**
     * Keeps only latitude and longitude; the fix's accuracy, time and provider are dropped.
     */
    private fun Location.toGeoLocation(): GeoLocation {
        return GeoLocation(
            latitude = this.latitude,
            longitude = this.longitude,
        )
    }
    // - endregion - 위치 가져오기

    // - region - 역지오코딩 공통
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private suspend fun reverseGeocodeTiramisu(
        geocoder: Geocoder,
        responseLocation: Location
    ): CurrentNationCodeResult {
        Timber.d(
            "getFromLocationFromTiramisu() >>> location.latitude=${responseLocation.latitude},,,location.longitude=${responseLocation.longitude}"
        )

        // suspendCoroutine bridges the callback API; each listener branch resumes once, so the
        // coroutine continues with whichever of onGeocode or onError the Geocoder calls.
        return suspendCoroutine { continuation ->
            geocoder.getFromLocation(
                responseLocation.latitude,
                responseLocation.longitude,
                /* maxResults = */ 1,
                /* listener = */ object : Geocoder.GeocodeListener {
                    override fun onGeocode(addressList: MutableList<Address>) {

                        if (addressList.isNotEmpty()) {
                            // Upper-casing with Locale.US keeps the code independent of the device
                            // locale, e.g. "in" becomes "IN" even under a Turkish default locale,
                            // where default casing would give a dotted capital I.
                            val addr: String = addressList.first().countryCode.uppercase(Locale.US)

                            continuation.resume(CurrentNationCodeResult.Success(addr))
                        } else {
                            continuation.resume(CurrentNationCodeResult.NotFoundError)
                        }
                    }

                    // Listener errors map to NotFoundError, whereas the legacy path reports thrown
                    // exceptions as Failed.
                    override fun onError(errorMessage: String?) {
                        super.onError(errorMessage)
                        continuation.resume(CurrentNationCodeResult.NotFoundError)
                    }
                }
            )
        }
    }

    /**
     * Blocks the calling thread; getNationCode calls it inside withContext(Dispatchers.IO).
     */
    @Suppress("DEPRECATION")
    private fun reverseGeocodeLegacy(
        geocoder: Geocoder,
        responseLocation: Location
    ): CurrentNationCodeResult {
        Timber.d(
            "getFromLocation() >>> location.latitude=${responseLocation.latitude},,,location.longitude=${responseLocation.longitude}"
        )
        return try {
            val addressList = geocoder.getFromLocation(
                responseLocation.latitude,
                responseLocation.longitude,
                1
            )
            // The legacy call may return null or an empty list, and both give NotFoundError; only
            // a non-empty list yields Success with the first address's code upper-cased, e.g. "kr"
            // becomes "KR".
            if (addressList?.isNotEmpty() == true) {
                CurrentNationCodeResult.Success(addressList.first().countryCode.uppercase(Locale.US))
            } else {
                CurrentNationCodeResult.NotFoundError
            }
        } catch (e: Exception) {
            // Exceptions, such as the IOException the platform Geocoder throws when its service or
            // network is unavailable, give Failed, which is distinct from NotFoundError for an
            // empty result.
            Timber.e("getFromLocation(old) Exception >> $e")
            logError(this::class.simpleName, STLbgcz.STLbgdt(byteArrayOf(), 1528984465, 545518793, 609413776, -762787163, false), e)
            CurrentNationCodeResult.Failed
        }
    }
// - endregion - 역지오코딩 공통
}
