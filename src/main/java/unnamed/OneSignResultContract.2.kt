/*
 * Launches OneSignActivity for a PIN change and turns its reply into a OneSignResult. createIntent
 * first stores the current time as a formatted string in PreferenceStore, then builds the activity
 * intent; parseResult reads the result extra back.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.pinsign.presentation.OneSignActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OneSignResultContract : ActivityResultContract<OneSignPinChangeArgs, OneSignResult>() {
    override fun createIntent(
        context: Context,
        input: OneSignPinChangeArgs
    ): Intent {
        // Runs before the intent is built, so the time is saved on every launch, whether or not
        // the activity later returns a result.
        savePinChangeRequestDate(context)
        return Intent(context, OneSignActivity::class.java)
            .putExtra(STLbgcz.STLbgdt(byteArrayOf(), 1820200478, 762707445, -1570048486, 1181588906, false), input)
            .cloneFilter()
    }

    override fun parseResult(resultCode: Int, intent: Intent?): OneSignResult {
        val result = intent?.let {
            val key = STLbgcz.STLbgds(443045256, 1354939731, 1747367162, byteArrayOf(), false)
            // The type-safe getter exists from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra(key, OneSignResult::class.java)
            } else {
                // The untyped getter is cast to OneSignResult?, so a different Parcelable under
                // the key would throw ClassCastException.
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>(key) as OneSignResult?
            }
        }
        // A null intent or a missing extra both end as a cancellation by the user; resultCode is
        // not consulted.
        return result ?: OneSignResult.CancelledEvent(OneSignResult.CancelReason.FromUser)
    }

    private fun savePinChangeRequestDate(context: Context) {
        val now = SimpleDateFormat(
            STLbgcz.STLbgdx(33404428, -1855280623, -1508775633, 747136249, byteArrayOf(), false),
            Locale.getDefault()
        ).format(Date())

        PreferenceStore(context).putString(
            STLbgcz.STLbgdp(byteArrayOf(), -470119863, 55174599, -480767717, false),
            now
        )
    }
}
