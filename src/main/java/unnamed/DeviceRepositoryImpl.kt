/*
 * Implements DeviceRepository by answering device questions through Android system services
 * reached from the injected application context. Advertising ID calls go to the AdIdProvider, and
 * every other method reads or changes the platform directly: keyguard, clipboard, accessibility,
 * notifications, audio, power, NFC, vibrator, cache directory and display metrics. The class keeps
 * no state of its own, so methods can be called in any order, and each call fetches its service
 * again. Several yes/no answers come back as one of the same two strings from
 * StringDecryptor.decode rather than as Booleans. A repeatable device UUID is derived from a
 * secure setting.
 */
package unnamed

import android.app.KeyguardManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.AudioManager
import android.nfc.NfcAdapter
import android.os.Build
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.dalridex.oqf.core.domain.model.AdIdPurpose
import com.dalridex.oqf.core.domain.model.DisplayPixels
import com.dalridex.oqf.core.domain.model.NFCStatus
import com.dalridex.oqf.core.domain.repository.DeviceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlin.text.Charsets

public class DeviceRepositoryImpl @Inject constructor(
    @ApplicationContext
    @JvmField val context: Context,
    @JvmField val adIdSource: AdIdProvider,
) : DeviceRepository {
    public override suspend fun getAdvertisementID(): String {
        return adIdSource.getAdvertisementId()
    }

    /**
     * The when is exhaustive over AdIdPurpose, so a new enum value will not compile until it gets
     * a branch here.
     */
    public override suspend fun getAdIdFor(purpose: AdIdPurpose): String {
        return when (purpose) {
            AdIdPurpose.SELVEDEX -> adIdSource.getSelvedexAdId()
            AdIdPurpose.LEGACY_USER_AGENT -> adIdSource.getLegacyUserAgentAdId()
        }
    }

    /**
     * Reads KeyguardManager.isDeviceSecure, which is true when a PIN, pattern or password is set,
     * and maps it to one of two strings. isIgnoringBatteryOptimizations returns the same pair, so
     * callers can compare both against one set of values.
     */
    public override fun isDeviceLocked(): String {
        return if (
            getKeyguardManager()
                .isDeviceSecure
        ) StringDecryptor.decode(12185409, 1840460379, byteArrayOf(), -1688036685, false)
        else StringDecryptor.decode(-1011391546, byteArrayOf(), -1195209028, -1340891370, -824881707, false)
    }

    public override fun isDeviceSecure(): Boolean {
        return getKeyguardManager()
            .isDeviceSecure
    }

    public override fun setClipboardText(label: String, text: String) {
        val clipboardManager =
            context.getSystemService(ClipboardManager::class.java)!!
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(
                /* label */ label,
                /* text */ text
            )
        )
    }

    public override fun getClipboardText(): String {
        // Only the first clip item is read. takeIf skips empty clips so getItemAt(0) is never
        // reached with zero items, and any null along the chain falls back to the same decoded
        // string that getDeviceUuidWithoutDash uses as its replacement.
        return context.getSystemService(ClipboardManager::class.java)!!
            .primaryClip
            ?.takeIf { it.itemCount > 0 }
            ?.getItemAt(0)
            ?.text
            ?.toString()
            ?: StringDecryptor.decode(1369639944, -1760345851, ByteArray(0), 1445806998, 717158463, false)
    }

    public override fun isScreenReaderInUse(): Boolean {
        val accessibilityManager =
            context.getSystemService(
                StringDecryptor.decode(-954012671, byteArrayOf(), 428618405, false)
            ) as AccessibilityManager
        // Both flags must be on, so accessibility enabled without touch exploration yields false.
        return accessibilityManager.isEnabled &&
            accessibilityManager.isTouchExplorationEnabled
    }

    public override fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(context)
            .areNotificationsEnabled()
    }

    public override fun getDeviceUuid(): String {
        return createDeviceUuid()
    }

    public override fun getDeviceUuidWithoutDash(): String {
        // Replaces every occurrence of one decoded string with another in the UUID from
        // createDeviceUuid, and that UUID is stable, so this result is stable as well.
        return createDeviceUuid().replace(
            StringDecryptor.decode(byteArrayOf(), 1860806943, 2146101964, -1492330196, false),
            StringDecryptor.decode(1369639944, -1760345851, ByteArray(0), 1445806998, 717158463, false),
        )
    }

    public override fun isTablet(): Boolean {
        // Compares the current width in dp against 600, so a 411 dp phone gives false and an 800
        // dp screen gives true. screenWidthDp follows orientation, so rotating can change the
        // answer.
        return context.resources.configuration.screenWidthDp >= 600
    }

    /**
     * Adjusts the music stream with direction 101 and passes no flags, so no volume UI is
     * requested.
     */
    public override fun setMute() {
        (
            context.getSystemService(
                StringDecryptor.decode(byteArrayOf(), -732372656, 1842676556, false)
            ) as AudioManager
        )
            .adjustStreamVolume(
                /* streamType */ AudioManager.STREAM_MUSIC,
                /* direction */ 101,
                /* flags */ 0
            )
    }

    public override fun isIgnoringBatteryOptimizations(): String {
        val powerManager = ContextCompat.getSystemService(context, PowerManager::class.java)
        // A missing PowerManager is treated the same as not exempt and returns the second string.
        if (powerManager != null &&
            powerManager.isIgnoringBatteryOptimizations(context.packageName)
        ) return StringDecryptor.decode(12185409, 1840460379, byteArrayOf(), -1688036685, false)

        return StringDecryptor.decode(-1011391546, byteArrayOf(), -1195209028, -1340891370, -824881707, false)
    }

    public override fun getNFCStatus(): NFCStatus {
        val nfcAdapter = NfcAdapter.getDefaultAdapter(context)

        if (nfcAdapter != null) {
            // A null adapter means the device has no NFC (NotSupport); otherwise the adapter's
            // enabled flag picks Enabled or Disabled.
            return if (nfcAdapter.isEnabled)
                NFCStatus.Enabled
            else NFCStatus.Disabled
        }
        return NFCStatus.NotSupport
    }

    public override fun doVibration(milliSeconds: Long, amplitude: Int) {
        // createOneShot throws IllegalArgumentException for an amplitude outside 1 to 255 unless
        // it is VibrationEffect.DEFAULT_AMPLITUDE.
        getVibrator(context).
            vibrate(
                VibrationEffect.createOneShot(
                    /* milliseconds */ milliSeconds,
                    /* amplitude */ amplitude
                )
            )
    }

    public override fun deleteAppCache(): Boolean {
        // deleteRecursively removes cacheDir itself along with its contents, keeps going past
        // failures, and returns false if anything could not be deleted.
        return context.cacheDir.deleteRecursively()
    }

    public override fun getDisplayPixels(): DisplayPixels {
        val displayMetrics = context.resources.displayMetrics

        // Returns width then height, both in physical pixels for the current configuration.
        return DisplayPixels(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels,
        )
    }

    // Name-based UUID built from a value in the secure settings
    private fun createDeviceUuid(): String {
        // If the setting is absent, Kotlin's nullable plus turns it into the text "null", so a
        // UUID is still produced.
        val settingValue = Settings.Secure.getString(
            context.contentResolver,
            StringDecryptor.decode(-1026499160, 680661502, byteArrayOf(), false),
        ) + ""
        // nameUUIDFromBytes hashes the bytes into a version 3 UUID, so the same setting value
        // always gives the same dashed 36-character string.
        return UUID.nameUUIDFromBytes(
            settingValue.toByteArray(Charsets.UTF_8)
        ).toString()
    }

    private fun getKeyguardManager(): KeyguardManager {
        return context.getSystemService(
            StringDecryptor.decode(1982958923, -2010326330, byteArrayOf(), -1306295851, false)
        ) as KeyguardManager
    }

    private fun getVibrator(context: Context): Vibrator {
        // On API 31 and later the default vibrator is obtained through VibratorManager; older
        // releases get the Vibrator service directly.
        return if (Build.VERSION.SDK_INT >= 31) {
            val vibratorManager =
                context.getSystemService(
                    StringDecryptor.decode(490584989, 1928908641, -12237036, -378575461, byteArrayOf(), false)
                ) as VibratorManager

            vibratorManager.defaultVibrator
        } else {
            context.getSystemService(
                StringDecryptor.decode(byteArrayOf(), -1066816576, 99578278, 1261906466, 508223350, false)
            ) as Vibrator
        }
    }
}
