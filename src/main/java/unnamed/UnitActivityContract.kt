/*
 * Activity result contract that takes no input and returns nothing, so callers use it only to
 * launch the screen.
 */
package unnamed

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

class UnitActivityContract : ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        // Only an intent action is set here, with no extras or explicit component.
        return Intent(STLbgcz.STLbgdn(1533588151, byteArrayOf(), 1352937845, false))
    }

    // The result carries nothing to read.
    override fun parseResult(resultCode: Int, intent: Intent?) {
    }
}
