/*
 * Launches TrustVideoConsultingActivity with the caller's Bundle as extras and turns its result
 * code into a success flag.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.victory.presentation.TrustVideoConsultingActivity

class TrustVideoConsultingContract : ActivityResultContract<Bundle, Boolean?>() {
    override fun createIntent(context: Context, input: Bundle): Intent {
        return Intent(context, TrustVideoConsultingActivity::class.java).putExtras(input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean? {
        // RESULT_OK gives true and any other code false; the Intent is ignored and null is never
        // returned.
        return resultCode == Activity.RESULT_OK
    }
}
