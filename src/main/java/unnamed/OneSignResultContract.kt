/*
 * Launches OneSignActivity with a registration config and turns the Intent it returns into an
 * UploadResult. createIntent first records the launch time in PreferenceStore3 and then passes the
 * config as a Parcelable extra. parseResult reads an UploadResult extra back out.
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

class OneSignResultContract : ActivityResultContract<RegistrationConfig, UploadResult?>() {

    override fun createIntent(context: Context, input: RegistrationConfig): Intent {

        // Formats the current moment with a decoded pattern under the device's default locale.
        val timestamp = SimpleDateFormat(
            StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), -1386563825, 1605729373, false),
            Locale.getDefault()
        )
            .format(Date())

        // The timestamp is written before the Intent is built, through a PreferenceStore3 created
        // anew on each call.
        PreferenceStore3(context).putString(
            StringDecoder.decodeIntBytesInt(1918296108, byteArrayOf(), -1308809232, false),
            timestamp
        )

        val intent = Intent(context, OneSignActivity::class.java)
        // The cast requires the runtime RegistrationConfig to implement Parcelable, or it throws
        // ClassCastException; the caller receives a copy of the configured Intent.
        return intent
            .putExtra(
                StringDecoder.decodeBytesThenTwoInts(byteArrayOf(), -1272483546, 555648711, false),
                input as Parcelable
            )
            .clone() as Intent
    }

    /**
     * resultCode is ignored, and a null Intent or a missing extra both fall back to
     * UploadResult.Success, so null is never returned despite the contract's nullable output type.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): UploadResult =
        (intent?.let {
            val key = StringDecoder.decodeBytesThenFourInts(
                byteArrayOf(), -951800070, -953012455, 999240737, -898335202, false
            )
            // Android 13 and later use the type-safe overload; older releases need the deprecated
            // untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(key, UploadResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<UploadResult>(key)
            }
        })

            ?: UploadResult.Success


}
