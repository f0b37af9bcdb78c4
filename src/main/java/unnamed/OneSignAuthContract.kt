/*
 * Launches OneSignActivity with a FaceRegisterAction and turns the intent it sends back into a
 * CancelledAuthResult for the Activity Result API. createIntent first stores a formatted start
 * timestamp in PreferenceStore, then builds the intent and passes it through CallDispatcher.
 * parseResult falls back to a user cancel when nothing usable comes back.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.pinsign.presentation.OneSignActivity
import com.dalridex.oqf.pinsign.presentation.OneSignExternalAuthRegisterCancelReason
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OneSignAuthContract :
    ActivityResultContract<FaceRegisterAction, CancelledAuthResult>() {

    override fun createIntent(
            context: Context,
            input: FaceRegisterAction,
    ): Intent {
        val startedAt = SimpleDateFormat(StringDecoder.decodeStringS(1335576685, -315517367, -1998694378, byteArrayOf(), false),
            Locale.getDefault()
        )
            .format(Date())

        // The timestamp is written before the intent is returned, so the stored value stays even
        // if the launch never happens.
        PreferenceStore(context).put(
            StringDecoder.decodeStringX(-1835274240, -1380603043, -60959154, -290403114, byteArrayOf(), false),
            startedAt
        )

        val argument = StringDecoder.decodeStringS(-1097497200, -1968396789, -849635971, byteArrayOf(), false)

        // The cast throws ClassCastException if the action is not Parcelable, and the dispatcher's
        // result is cast back to Intent, so it has to return one.
        return Intent(context, OneSignActivity::class.java).putExtra(argument, input as Parcelable).let {
            CallDispatcher.invokeByCode(
                it,
                CallDispatcher.INTENT_CALL,
                arrayOf<Any?>()
            ) as Intent
        }
    }

    override fun parseResult(
            resultCode: Int,
            intent: Intent?,
    ): CancelledAuthResult {
        // resultCode is ignored; a null intent and a missing or null extra both end in
        // Canceled(FromUser).
        return intent?.let {
            val id = StringDecoder.decodeStringW(199737909, 1133098925, -361785331, byteArrayOf(), -484097064, false)
            // The class-typed getParcelableExtra exists only from API 33; older versions use the
            // generic form.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra(id, CancelledAuthResult::class.java)
            } else {
                it.getParcelableExtra<CancelledAuthResult>(id)
            }
        } ?: CancelledAuthResult.Canceled(
            OneSignExternalAuthRegisterCancelReason.FromUser)
    }

}
