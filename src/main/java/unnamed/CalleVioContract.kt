/*
 * Launches HsMinMainActivity through the Activity Result API and turns its reply into one of two
 * CalleVioResult singletons. createIntent copies the request's first two components and some fixed
 * values into the intent as extras. parseResult reads only the result code and never looks at the
 * returned intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import kr.co.callevio.mini.HsMinMainActivity
import timber.log.Timber

class CalleVioContract : ActivityResultContract<MembersSdkRequest, CalleVioResult>() {

    override fun createIntent(context: Context, input: MembersSdkRequest): Intent {
        // The spread array holds zero nulls or one null, so the log call gets either no format
        // argument or a single null one, depending on whether the parsed value is above 1.
        Timber.d(
            "CalleVioContract >> input=$input",
            *arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1252864654, byteArrayOf(112), 183501384, -1563970509, false)) > 1) 1 else 0)
        )
        return Intent(context, HsMinMainActivity::class.java).apply {
            // Flags, keys and values are resolved from encoded constants at runtime
            Integer.parseInt(EncodedStrings.decode(1252864654, byteArrayOf(112), 183501384, -1563970509, false))
            // Uses 268435456 when the parsed value is above 268435455, and 268435455 itself
            // otherwise.
            this.flags = if (Integer.parseInt(EncodedStrings.decode(byteArrayOf(), -1830602687, -1090332904, -1139927438, 1649894765, false)) > 268435455) 268435456 else 268435455
            putExtra(EncodedStrings.decode(-1730046571, -1504114935, 1157134338, 1209381654, byteArrayOf(), false), input.component1())
            putExtra(
                EncodedStrings.decode(byteArrayOf(), -1761859620, 1692950182, -1033004199, -534498249, false),
                EncodedStrings.decode(-238192231, 845659472, -744357294, byteArrayOf(), false)
            )
            putExtra(EncodedStrings.decode(byteArrayOf(), 1409459209, 347848674, false), input.component2())
            putExtra(
                EncodedStrings.decode(1576491347, -2027548085, byteArrayOf(), -264830128, -1460155394, false),
                if (Integer.parseInt(EncodedStrings.decode(byteArrayOf(), 1394489981, -1066429846, -1557715611, -439361625, false)) <= 0) false else true
            )
            // A fixed int extra of 300000 that does not depend on the request.
            putExtra(EncodedStrings.decode(-238989209, 815699813, 583819841, byteArrayOf(), false), 300000)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CalleVioResult {
        Timber.d(
            "CalleVioContract.parseResult resultCode:$resultCode intent:$intent",
            *arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1252864654, byteArrayOf(112), 183501384, -1563970509, false)) <= 1) 0 else 1)
        )
        // The code is compared with -1, or with -2 when the parsed value is -2 or lower. A match
        // yields Fallback, and every other code yields Default.
        if (resultCode == (if (Integer.parseInt(EncodedStrings.decode(byteArrayOf(1, 104), 697574618, 117301483, 395023861, false)) > -2) -1 else -2)) {
            return CalleVioResult.Fallback.instance
        }
        return CalleVioResult.Default.instance
    }
}
