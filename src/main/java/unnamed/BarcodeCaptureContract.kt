/*
 * Launches NfcCaptureBarcodeActivity with a BarcodeCaptureInput and turns the Intent it returns
 * into a BarcodeCaptureResult for the AndroidX activity result API. createIntent puts the input in
 * as an extra, and parseResult reads the result extra back.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.activity.result.contract.ActivityResultContract

import com.dalridex.oqf.app.feature.smartpass.presentation.NfcCaptureBarcodeActivity

internal class BarcodeCaptureContract : ActivityResultContract<BarcodeCaptureInput, BarcodeCaptureResult>() {
    override fun createIntent(context: Context, input: BarcodeCaptureInput): Intent {
        return Intent(context, NfcCaptureBarcodeActivity::class.java)
            .putExtra(STLbgcz.STLbgdo(-1969891624, -77862613, byteArrayOf(), false), input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): BarcodeCaptureResult {
        val resultExtra = if (intent != null) {
            // On API 33 and above the typed getParcelableExtra overload is used, because older
            // releases have only the untyped, deprecated form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    STLbgcz.STLbgdu(-1662332525, byteArrayOf(), 668658163, 1784554514, -639145045, false),
                    BarcodeCaptureResult::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<BarcodeCaptureResult>(
                    STLbgcz.STLbgdu(-1662332525, byteArrayOf(), 668658163, 1784554514, -639145045, false)
                )
            }
        } else {
            null
        }
        // resultCode is never checked, so a null intent or a missing extra becomes Canceled, and
        // any extra that is present is returned as it is.
        return resultExtra ?: BarcodeCaptureResult.Canceled()
    }
}
