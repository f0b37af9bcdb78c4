/*
 * Builds the launch intent for MobileGiftQRScanActivity and turns the activity's returned intent
 * into a ScanResult. createIntent passes the context and the Unit input, each paired with a
 * decoded name, to RuntimeChecks under PARAMETER_CHECK, then builds an explicit intent with no
 * extras. parseResult reads one Parcelable extra under a decoded key through
 * IntentParcelableCalls. It uses the typed lookup on SDK 33 and later and the untyped lookup
 * before that, and returns ScanResult.Pending when nothing usable comes back.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.app.feature.payment.bizpay.presentation.MobileGiftQRScanActivity

class MobileGiftQrScanContract : ActivityResultContract<Unit, ScanResult>() {

    // Calls go through indexed dispatch tables; argument array sizes and slots come from encoded constants.
    override fun createIntent(context: Context, input: Unit): Intent {
        // The decoded name is sent with the context into the check call, so the check receives
        // both the value and a label for it.
        val contextName = EncodedStrings.decode(byteArrayOf(), -1803205059, -1871219221, 1537362333, -1275587495, false)
        // The array length comes from comparing a decoded integer with a threshold.
        // Integer.parseInt throws NumberFormatException if the decoded text is not a decimal
        // integer, and that exception leaves createIntent.
        val contextArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(EncodedStrings.decode(byteArrayOf(), 932264279, 1179603868, 2104884151, -1445099547, false)) <= 3) 2 else 3
        )
        // Each slot index is a comparison result of 0 or 1, so the context and its name go to
        // whichever positions those comparisons pick.
        contextArgs[if (Integer.parseInt(EncodedStrings.decode(831282656, -739966756, -550399540, byteArrayOf(-39), false)) > 1) 1 else 0] = context
        contextArgs[if (Integer.parseInt(EncodedStrings.decode(byteArrayOf(-67), 1995357939, -941378922, false)) > 0) 1 else 0] = contextName
        RuntimeChecks.invoke(null, RuntimeChecks.PARAMETER_CHECK, contextArgs)

        val inputName = EncodedStrings.decode(-2110439394, byteArrayOf(), -197725341, false)
        val inputArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(EncodedStrings.decode(byteArrayOf(), 932264279, 1179603868, 2104884151, -1445099547, false)) <= 1) 1 else 2
        )
        inputArgs[if (Integer.parseInt(EncodedStrings.decode(831282656, -739966756, -550399540, byteArrayOf(-39), false)) > 1) 1 else 0] = input
        inputArgs[if (Integer.parseInt(EncodedStrings.decode(byteArrayOf(-67), 1995357939, -941378922, false)) > 0) 1 else 0] = inputName
        RuntimeChecks.invoke(null, RuntimeChecks.PARAMETER_CHECK, inputArgs)

        // The intent names its target class directly, and the Unit input carries no data, so no
        // extras are attached.
        val intent = Intent(context, MobileGiftQRScanActivity::class.java)
        Integer.parseInt(EncodedStrings.decode(831282656, -739966756, -550399540, byteArrayOf(-39), false))
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ScanResult {
        if (intent != null) {
            val extraKey = EncodedStrings.decode(1815000018, 1091268350, -1226304127, byteArrayOf(), false)
            Integer.parseInt(EncodedStrings.decode(831282656, -739966756, -550399540, byteArrayOf(-39), false))
            // SDK 33 is the level where Intent gained the getParcelableExtra overload that takes a
            // Class argument, so older devices take the single-argument path.
            val extra = if (Build.VERSION.SDK_INT >= 33) {
                val args = arrayOfNulls<Any>(
                    if (Integer.parseInt(EncodedStrings.decode(byteArrayOf(), 932264279, 1179603868, 2104884151, -1445099547, false)) <= 3) 2 else 3
                )
                args[if (Integer.parseInt(EncodedStrings.decode(831282656, -739966756, -550399540, byteArrayOf(-39), false)) > 1) 1 else 0] = extraKey
                // The expected class goes in as the second argument, after the key, for the typed
                // lookup.
                args[if (Integer.parseInt(EncodedStrings.decode(byteArrayOf(-67), 1995357939, -941378922, false)) > 0) 1 else 0] = ScanResult::class.java
                IntentParcelableCalls.invoke(intent, IntentParcelableCalls.GET_PARCELABLE_EXTRA_TYPED, args)
            } else {
                val args = arrayOfNulls<Any>(
                    if (Integer.parseInt(EncodedStrings.decode(byteArrayOf(-67), 1995357939, -941378922, false)) > 0) 1 else 0
                )
                args[if (Integer.parseInt(EncodedStrings.decode(831282656, -739966756, -550399540, byteArrayOf(-39), false)) > 1) 1 else 0] = extraKey
                IntentParcelableCalls.invoke(intent, IntentParcelableCalls.GET_PARCELABLE_EXTRA, args)
            }
            // A null extra passes this cast. A non-null value of another type throws
            // ClassCastException here.
            val result = extra as ScanResult?
            if (result != null) {
                return result
            }
        }
        // Pending covers a null intent and an intent without a ScanResult extra; resultCode is
        // never read.
        return ScanResult.Pending
    }
}
