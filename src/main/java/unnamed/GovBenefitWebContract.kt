/*
 * Launches GovBenefitWebActivity with a GovBenefitWebArgs extra and turns what it returns into a
 * GovBenefitWebResult. The extra key for the launch and the key for the result both come from
 * STLbgcz calls. parseResult falls back to GovBenefitWebResult.Empty when the intent, its extras
 * or the parcel is missing, so a caller never gets null.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.app.feature.mois.presentation.GovBenefitWebActivity

class GovBenefitWebContract : ActivityResultContract<GovBenefitWebArgs, GovBenefitWebResult>() {

    override fun createIntent(context: Context, input: GovBenefitWebArgs): Intent {
        return Intent(context, GovBenefitWebActivity::class.java).apply {
            putExtra(STLbgcz.STLbgdn(1570579424, byteArrayOf(), -226843316, false), input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): GovBenefitWebResult {
        return if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                val resultKey = STLbgcz.STLbgdr(-464182613, -1626449317, byteArrayOf(), -1823668420, false)
                // Android 13 (TIRAMISU) and later use the typed getParcelable overload, while
                // older versions only offer the deprecated untyped one.
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        resultKey,
                        GovBenefitWebResult::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable(resultKey)
                }
                result ?: GovBenefitWebResult.Empty
            } else {
                GovBenefitWebResult.Empty
            }
        } else {
            GovBenefitWebResult.Empty
        }
    }
}
