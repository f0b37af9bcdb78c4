/*
 * Opens the giro camera screen and maps the result code and parcelable extra it returns onto one
 * of the GiroScanResult cases.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.ocr.presentation.ui.giro.CameraGiroActivity

class GiroResultContract : ActivityResultContract<String, GiroScanResult>() {

    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, CameraGiroActivity::class.java)
    }

    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): GiroScanResult {
        return when (resultCode) {
            Activity.RESULT_OK -> {
                intent?.let {
                    val key = STLbgcz.STLbgdt(byteArrayOf(), -1275088530, -680107416, 744725007, 235252447, false)
                    // On API 33 and above the typed getParcelableExtra overload is used; older
                    // versions need the untyped one, which is why deprecation warnings are
                    // suppressed.
                    val data: GiroScanData? = if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelableExtra(key, GiroScanData::class.java)
                    } else {
                        it.getParcelableExtra(key)
                    }
                    // A RESULT_OK with no intent, or no parcel under the key, still yields
                    // Cancelled rather than Success.
                    if (data != null) GiroScanResult.Success(data) else GiroScanResult.Cancelled
                } ?: GiroScanResult.Cancelled
            }
            Activity.RESULT_CANCELED -> GiroScanResult.Cancelled
            // The custom codes 9998 and 9999 map to Aborted and Failed; any other code falls back
            // to Cancelled.
            9998 -> GiroScanResult.Aborted
            9999 -> GiroScanResult.Failed
            else -> GiroScanResult.Cancelled
        }
    }
}
