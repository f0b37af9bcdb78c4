/*
 * Launches an intent limited to a decoded package name, carrying the caller's package name as an
 * extra, and discards the result.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class UsimActivityContract : ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent().apply {
            `package` = StringDecoder.decodeStringU(1116473098, byteArrayOf(), 960973661, 289341878, 349866134, false)
            putExtra(StringDecoder.decodeStringM(byteArrayOf(), -1331537475, 418192412, false), context.packageName)
        }
    }

    /**
     * Passes the code and intent to onResult, which does nothing, so callers receive Unit.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {
        this.onResult(resultCode, intent)
    }

    fun onResult(resultCode: Int, intent: Intent?) {}
}
