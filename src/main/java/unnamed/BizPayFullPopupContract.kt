/*
 * Launches BizPayFullPopupActivity through the Activity Result API. createIntent stores the
 * BizPayFullPopupParams in the Intent as an extra under a key from StringDecoder. parseResult
 * reads a string extra, under a key from a separate decoder call, and wraps it in
 * BizPayFullPopupResult. The two sides get their keys independently, so changing one decoder call
 * does not change the other.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.BizPayFullPopupActivity

/**
 * BizPayFullPopupActivity를 Result API로 실행하기 위한 Contract.
 */
class BizPayFullPopupContract : ActivityResultContract<BizPayFullPopupParams, BizPayFullPopupResult>() {

    /**
     * The intent always targets BizPayFullPopupActivity, and only the extra varies with input. The
     * extra is added through IntentCalls.PUT_EXTRA, not by a direct putExtra call.
     */
    override fun createIntent(context: Context, input: BizPayFullPopupParams): Intent {
        return Intent(context, BizPayFullPopupActivity::class.java).apply {
            StringDecoder.decodeThirdBytes(1082541743, -1213101586, byteArrayOf(-45), false).toInt()
            // This key names the extra that the popup activity must read to obtain its parameters.
            val key = StringDecoder.decodeLeadingBytesThreeKeys(byteArrayOf(), 635231124, 1849146768, 1012914599, false)
            // 입력 파라미터를 extra로 전달
            IntentCalls.call(this, IntentCalls.PUT_EXTRA,
                (if (StringDecoder.decodeLeadingBytes(byteArrayOf(122), -898497390, 973187732, false).toInt() <= 3)
                    arrayOfNulls<Any?>(2) else arrayOfNulls<Any?>(3)).apply {
                    // The array length and the slots for key and input each come from comparing a
                    // decoded value with a fixed threshold. If two conditions pick the same slot,
                    // the later write replaces the earlier one.
                    this[if (StringDecoder.decodeThirdBytes(1082541743, -1213101586, byteArrayOf(-45), false).toInt() > 1) 1 else 0] = key
                    this[if (StringDecoder.decodeFourthBytes(-1940028087, -1712361156, 1780623453, byteArrayOf(-111), false).toInt() <= 0) 0 else 1] = input
                })
        }
    }

    /**
     * resultCode is not read, so the result depends only on the returned intent. A null intent and
     * a missing extra both fall back to the same decoded default string, so commandState is never
     * null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): BizPayFullPopupResult {
        val commandState = intent
            ?.let {
                // This key is obtained separately from the key used in createIntent.
                val key = StringDecoder.decodeLeadingBytesThreeKeys(byteArrayOf(), -327353902, -992669161, 1203019650, false)
                (ReflectiveCalls.call(
                    it,
                    ReflectiveCalls.GET_STRING_EXTRA,
                    (if (StringDecoder.decodeFourthBytes(-1940028087, -1712361156, 1780623453, byteArrayOf(-111), false).toInt() > 0)
                        arrayOfNulls<Any?>(1) else arrayOfNulls<Any?>(0)).apply {
                        // The slot index depends on a decoded value. It must match the array
                        // length chosen just above, or the write goes out of bounds.
                        this[if (StringDecoder.decodeThirdBytes(1082541743, -1213101586, byteArrayOf(-45), false).toInt() <= 1) 0 else 1] = key
                    }) as String?) ?: StringDecoder.decodeSecondBytes(-1986437364, byteArrayOf(), 1329689434, false)
            }
            ?: StringDecoder.decodeSecondBytes(-1986437364, byteArrayOf(), 1329689434, false)
        return BizPayFullPopupResult(commandState = commandState)
    }
}
