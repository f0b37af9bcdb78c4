/*
 * Launches ZallanixRealReActivity with a parcelable input and turns its result into a
 * CheckoutResult. Anything but the accepted result code with a non-null intent becomes Canceled.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContract

import com.dalridex.oqf.app.feature.zallanix.presentation.ZallanixRealReActivity

import timber.log.Timber

class ZallanixRealReContract : ActivityResultContract<ZallanixRealReInput, CheckoutResult>() {

    override fun createIntent(context: Context, input: ZallanixRealReInput): Intent {
        return Intent(context, ZallanixRealReActivity::class.java).apply {
            // The input is cast to Parcelable, so an input that isn't Parcelable throws
            // ClassCastException here.
            putExtra(StringCipher.decode(138677082, 1776568844, byteArrayOf(), false), input as Parcelable)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CheckoutResult {
        Timber.e("parseResult >>> resultCode=$resultCode,,,,")
        // The accepted code is -1, which is Activity.RESULT_OK, when the decoded number exceeds
        // -2, and -2 otherwise.
        val okCode = if (StringCipher.decode(-371627921, 436427884, 1483541956, -195662179, byteArrayOf(), false)
                .toInt() > -2
        ) -1 else -2
        val result = if (resultCode == okCode && intent != null) {
            val key = StringCipher.decode(820153154, byteArrayOf(), -693355761, -703867259, -1083070834, false)
            // API 33 added the typed getParcelableExtra overload; older releases use the
            // deprecated untyped one.
            val parsed: CheckoutResult? = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(key, CheckoutResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<CheckoutResult>(key)
            }
            // A missing extra also maps to Canceled.
            parsed ?: CheckoutResult.Canceled
        } else {
            CheckoutResult.Canceled
        }
        Timber.d("ZallanixRealReContract >>> parseResult : result = $result")
        return result
    }
}
