/*
 * An ActivityResultContract that launches QrScanActivity with a JSON-encoded QrScanData asking for
 * a QR_SCAN. It reads a Parcelable QrScanResult back from the returned intent. When no result is
 * present, it falls back to Idle.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.app.feature.qr.presentation.ui.QrScanActivity
import com.dalridex.oqf.app.feature.qr.presentation.ui.QrScanData
import com.dalridex.oqf.app.feature.qr.presentation.ui.QrScanType
import kotlinx.serialization.json.Json

class QrScanResultContract : ActivityResultContract<Unit, QrScanResult>() {
    /**
     * The Unit input carries no data, so every launch sends the same QR_SCAN request, serialized
     * as a JSON string extra.
     */
    override fun createIntent(context: Context, input: Unit): Intent = Intent(context, QrScanActivity::class.java).apply {
        putExtra(
            STLbgcz.STLbgdm(byteArrayOf(), 434979786, 188640976, false),
            Json.encodeToString(
                serializer = QrScanData.serializer(),
                value = QrScanData(qrScanType = QrScanType.QR_SCAN),
            ),
        )
    }

    /**
     * The resultCode is ignored. A null intent or a missing extra both become QrScanResult.Idle,
     * so a cancelled scan reads as no result.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): QrScanResult = intent
        ?.getParcelableCompat<QrScanResult>(STLbgcz.STLbgdm(byteArrayOf(), -2030142686, -1060809689, false))
        ?: QrScanResult.Idle

    /**
     * On API 33 and above, this uses the typed getParcelableExtra overload, with the reified T
     * supplying the class. Older devices use the deprecated untyped call.
     */
    private inline fun <reified T : Parcelable> Intent.getParcelableCompat(name: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(name, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(name)
    }
}
