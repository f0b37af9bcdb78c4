/*
 * Launches ConfirmDocumentImagesActivity through the Activity Result API: createIntent puts the
 * arguments in as a Parcelable extra, and parseResult reads a SigningOutcome back, falling back to
 * SigningOutcome.Idle.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContract

import com.dalridex.oqf.app.feature.document.ui.ConfirmDocumentImagesActivity

class ConfirmDocumentImagesContract : ActivityResultContract<ConfirmDocumentImagesArgs, SigningOutcome>() {
    override fun createIntent(context: Context, input: ConfirmDocumentImagesArgs): Intent {
        return Intent(context, ConfirmDocumentImagesActivity::class.java).apply {
            // Casting to Parcelable throws ClassCastException if the args type does not implement
            // it.
            putExtra(
                STLbgcz.STLbgdt(byteArrayOf(), -684240774, -764075786, 1145978530, 1896290044, false),
                input as Parcelable
            )
        }
    }

    /**
     * resultCode is never read; only the extra decides the outcome.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SigningOutcome {
        if (intent != null) {
            val key = STLbgcz.STLbgdn(-312617012, byteArrayOf(), 1392067591, false)
            // API 33+ has the typed lookup; older versions only the deprecated one
            val outcome = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(key, SigningOutcome::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<SigningOutcome>(key)
            }
            if (outcome != null) {
                return outcome
            }
        }
        // Covers both a null intent and an intent lacking the extra.
        return SigningOutcome.Idle
    }
}
