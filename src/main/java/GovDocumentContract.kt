/*
 * Launches GovDocumentWebActivity with a GovDocumentRequest extra and turns its result intent into
 * an ExportOutcome parcelable; both extra keys are produced by STLbgcz calls.
 */
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentWebActivity

class GovDocumentContract : ActivityResultContract<GovDocumentRequest, ExportOutcome>() {

    override fun createIntent(context: Context, input: GovDocumentRequest): Intent {
        return Intent(context, GovDocumentWebActivity::class.java)
            .putExtra(STLbgcz.STLbgdo(-437845290, 2034060601, byteArrayOf(), false), input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ExportOutcome {
        // A null intent, null extras or absent parcelable all yield CancelledResult; resultCode is
        // never read.
        return intent?.extras?.let { bundle ->
            val key = STLbgcz.STLbgdx(247154609, -879772625, -1905911879, 4363483, byteArrayOf(), false)
            // The typed getParcelable overload needs API 33 (TIRAMISU); earlier versions fall back
            // to the deprecated untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(key, ExportOutcome::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<ExportOutcome>(key)
            }
        } ?: ExportOutcome.CancelledResult
    }
}
