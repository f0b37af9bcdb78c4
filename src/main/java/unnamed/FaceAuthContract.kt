/*
 * Builds the Intent that starts FaceAuthActivity with a caller's Bundle, and turns that activity's
 * result back into a FaceResultCode. Both directions pass their work through dispatcher objects
 * (IntentDispatcher, IntentExtraDispatcher, ConstantTable) that take an operation code and an
 * argument array, so each array must be sized and filled before the call. Any result that cannot
 * be matched falls back to FaceResultCode.Fail.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContract

import com.dalridex.oqf.hanaface.manager.model.FaceResultCode
import com.dalterio.hanafacefr.control.auth.FaceAuthActivity

class FaceAuthContract : ActivityResultContract<Bundle, FaceResultCode>() {
    override fun createIntent(context: Context, bundle: Bundle): Intent {
        val intent = Intent(context, FaceAuthActivity::class.java)
        Integer.parseInt(StringDecoder.decodeMasked(byteArrayOf(79), 701503075, 1003815442, false))
        // The array size depends on a decoded value, and the next line's index must fall inside
        // it, or the store throws ArrayIndexOutOfBoundsException.
        val extrasArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSeeded(-30072745, byteArrayOf(), -1304038972, -1712496860, -160992683, false)) > 0) 1 else 0)
        extrasArgs[if (Integer.parseInt(StringDecoder.decodeMasked(byteArrayOf(79), 701503075, 1003815442, false)) <= 1) 0 else 1] = bundle
        // Attaches the bundle as extras of the intent
        IntentDispatcher.invokeByCode(intent, IntentDispatcher.PUT_EXTRAS, extrasArgs)
        return intent
    }

    /**
     * Returns Fail when the result code differs from expectedCode, when no Intent came back, or
     * when no enum entry carries the returned integer.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): FaceResultCode {
        // Picks -1 unless the parsed value is at most -2, in which case it picks -2.
        val expectedCode = if (Integer.parseInt(StringDecoder.decodeStringA(678700580, 214809017, byteArrayOf(), false)) > -2) -1 else -2
        if (resultCode == expectedCode && intent != null) {
            Integer.parseInt(StringDecoder.decodeMasked(byteArrayOf(79), 701503075, 1003815442, false))
            val extraKey = StringDecoder.decodeNarrow(1498388006, byteArrayOf(), -448330087, false)
            // Uses the same test as expectedCode in reverse form, so both always hold the same
            // number; it is the fallback when the extra is absent.
            val defaultValue = if (Integer.parseInt(StringDecoder.decodeStringA(678700580, 214809017, byteArrayOf(), false)) <= -2) -2 else -1
            // The slots filled below are the extra's key and its default value.
            val extraArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeShifted(-139628508, 1646630368, 2134350569, byteArrayOf(-95), false)) > 3) 3 else 2)
            extraArgs[if (Integer.parseInt(StringDecoder.decodeMasked(byteArrayOf(79), 701503075, 1003815442, false)) > 1) 1 else 0] = extraKey
            extraArgs[if (Integer.parseInt(StringDecoder.decodeSeeded(-30072745, byteArrayOf(), -1304038972, -1712496860, -160992683, false)) > 0) 1 else 0] = defaultValue
            // Reads the integer result code from the intent extras
            val intValue = IntentExtraDispatcher.invokeByCode(intent, IntentExtraDispatcher.GET_INT_EXTRA, extraArgs) as Int
            val iterator = ConstantTable.invokeByCode(FaceResultCode.entries, ConstantTable.ITERATOR, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMasked(byteArrayOf(79), 701503075, 1003815442, false)) > 1) 1 else 0))
            var next: Any?
            while (true) {
                if (!(ConstantTable.invokeByCode(iterator, ConstantTable.HAS_NEXT, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMasked(byteArrayOf(79), 701503075, 1003815442, false)) > 1) 1 else 0)) as Boolean)) {
                    next = null
                    break
                }
                next = ConstantTable.invokeByCode(iterator, ConstantTable.NEXT, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMasked(byteArrayOf(79), 701503075, 1003815442, false)) > 1) 1 else 0))
                val candidate = next as FaceResultCode
                Integer.parseInt(StringDecoder.decodeMasked(byteArrayOf(79), 701503075, 1003815442, false))
                if (candidate.code == intValue) {
                    break
                }
            }
            return (next as FaceResultCode?) ?: FaceResultCode.Fail
        }
        return FaceResultCode.Fail
    }
}
