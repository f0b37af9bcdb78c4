/*
 * Builds an intent aimed at one app's package URI, with its action and category taken from
 * StringDecoder. Any result the launched screen sends back is ignored.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

class PackageIntentContract : ActivityResultContract<String, Unit>() {
    override fun createIntent(context: Context, packageName: String): Intent {
        return Intent().apply {
            setAction(StringDecoder.decodeWithTwoKeys(1571179040, 1380164485, byteArrayOf(), false))
            // For the input "com.example", the data becomes "package:com.example".
            setData(Uri.parse("package:$packageName"))
            addCategory(StringDecoder.decodeWithThreeKeys(-846059135, -1270076818, -1720996716, byteArrayOf(), false))
        }
    }

    // The returned result is not used.
    override fun parseResult(resultCode: Int, intent: Intent?) {
    }

}
