/*
 * Supplies advertising identifiers for different callers. A shared suspend helper reads the Google
 * id off the main thread and treats a failure, a blank value or DEFAULT_AD_ID as absent. Each
 * public method then picks its own fallback, and the SelveDex variant stores its result for reuse.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * This class provides all possible types of ad id,
 * [getAdvertisementID], [getAdIdForLegacyUserAgent] and [getAdIdForSelveDex].
 */

class AdIdProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val applicationScopedHelper: ApplicationScopedHelper
) {
    private suspend fun getGoogleAdId(): String? {
        val advertisingIdInfo = withContext(Dispatchers.IO) {
            // Any exception from the Play services call becomes null instead of propagating.
            runCatching {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            }.getOrNull()?.takeUnless { it.isBlank() }
        }

        Timber.d("Google AdId : " + advertisingIdInfo)
        if (advertisingIdInfo == DEFAULT_AD_ID) {
            return null
        }
        return advertisingIdInfo
    }

    suspend fun getAdIdForLegacyUserAgent(): String {
        // Falls back to a Settings.Secure value whose key is produced at runtime.
        return getGoogleAdId() ?: Settings.Secure.getString(
            context.contentResolver,
            STLbgcz.STLbgdo(724218366, -1750380535, byteArrayOf(), false)
        )
    }

    suspend fun getAdvertisementID(): String {
        return getGoogleAdId() ?: DEFAULT_AD_ID
    }

    suspend fun getAdIdForSelveDex(): String {
        val key = PreferenceKeys.selveDexAdIdKey()
        val savedSelveDexId = applicationScopedHelper.getValue(key)
        if (savedSelveDexId != null) {
            Timber.d("Found saved SelveDex AdId : " + savedSelveDexId)
            return savedSelveDexId
        }

        // A random UUID is used only when no Google id exists, and either value is saved, so later
        // calls return it unchanged.
        return (getGoogleAdId() ?: UUID.randomUUID().toString()).also {
            applicationScopedHelper.setValue(PreferenceKeys.selveDexAdIdKey(), it)
            Timber.d("Saved SelveDex AdId : " + it)
        }
    }

    companion object {
        /**
         * Exposes the constant as a static field to Java callers.
         */
        @JvmField
        val DEFAULT_AD_ID: String = STLbgcz.STLbgdq(939942041, byteArrayOf(), -1473142608, -1043868088, false)
    }
}
