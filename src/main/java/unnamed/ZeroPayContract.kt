/*
 * Launches ZeroPayActivity with a ZeroPayArgs extra and turns the activity's finish into a
 * ZeroPayResult. An activity result launcher registered with this contract sends its input through
 * createIntent and passes the returned result through parseResult.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.app.feature.payment.zeropay.presentation.ZeroPayActivity

class ZeroPayContract : ActivityResultContract<ZeroPayArgs, ZeroPayResult>() {
    companion object {
        @JvmField
        val RESULT_KEY: String = StringDecoder.decodeStringD(byteArrayOf(), 718752319, 1267614401, -1004284321, false)
    }

    override fun createIntent(context: Context, input: ZeroPayArgs): Intent {
        val intent = Intent(context, ZeroPayActivity::class.java)
        intent.putExtra(StringDecoder.decodeStringD(byteArrayOf(), 1557049681, -859893298, -103577363, false), input)
        return intent
    }

    /**
     * Yields Ready for every resultCode, including cancellation, and never reads the returned
     * intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ZeroPayResult =
        ZeroPayResult.Ready
}
