/*
 * Activity result contract that builds the launch intent for OneSignActivity and reads a
 * SigningResult back. createIntent first stores the current time as a formatted string in
 * PreferenceStore. parseResult looks up the result extra by key and falls back to a user cancel.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.pinsign.presentation.OneSignActivity
import com.dalridex.oqf.pinsign.presentation.OneSignSigningCancelReason
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SignIntentContract : ActivityResultContract<SignRequest<SignPayload.Value>, SigningResult<out SignedData.Value>>() {

    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): SigningResult<SignedData.Value> {
        return intent?.let {
            // A null intent skips this block, and a missing extra makes it return null. In both
            // cases the elvis fallback returns Canceled(FromUser).
            val key = STLbgcz.STLbgdu(1435817522, byteArrayOf(), -1717201668, -221190289, -1829185694, false)
            // API 33 and above use the typed getParcelableExtra. Older versions use the deprecated
            // untyped overload.
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(key, SigningResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<SigningResult<*>>(key)
            }
            // Generic arguments are erased, so this cast only checks for SigningResult, not its
            // payload type.
            result as SigningResult<SignedData.Value>?
        } ?: SigningResult.Canceled(OneSignSigningCancelReason.FromUser)
    }

    override fun createIntent(context: Context, input: SignRequest<SignPayload.Value>): Intent {
        val ttt = SimpleDateFormat(
            STLbgcz.STLbgdp(byteArrayOf(), -1559282592, 1051378790, 1381723831, false),
            Locale.getDefault()
        ).format(Date())
        // The timestamp is formatted with the device default locale at the moment the intent is
        // created.
        PreferenceStore(context).putString(STLbgcz.STLbgdn(-1940826232, byteArrayOf(), 590807291, false), ttt)

        val serviceIntent = Intent(context, OneSignActivity::class.java)
            .putExtra(STLbgcz.STLbgdr(-938187865, 48645927, byteArrayOf(), -1224179644, false), input as Parcelable)
            .cloneFilter()
        return serviceIntent
    }
}
