/*
 * Launches FaceExtraAuthActivity with a caller-supplied Bundle and maps the returned result to a
 * FaceResultCode. The intent is built through CallDispatcher5 and CallDispatcher3. The result is
 * read back as an Int through CallDispatcher4.
 */
package unnamed

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.hanaface.manager.model.FaceResultCode
import com.dalterio.hanafacefr.control.extraauth.FaceExtraAuthActivity

class FaceExtraAuthContract : ActivityResultContract<Bundle, FaceResultCode>() {
    override fun createIntent(context: Context, input: Bundle): Intent {
        return Intent().apply {
            // Passes the context and the FaceExtraAuthActivity class to CallDispatcher5 on the new
            // intent, before the input bundle is handled.
            CallDispatcher5.invokeByCode(
                this,
                CallDispatcher5.decodedConstant148,
                context,
                FaceExtraAuthActivity::class.java
            )
            CallDispatcher3.invokeCode(
                this,
                CallDispatcher3.extrasCode,
                input
            )
        }
    }

    /**
     * Any cancelled or data-less return becomes Fail, so callers never receive null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): FaceResultCode {
        if (resultCode != RESULT_OK || intent == null) {
            return FaceResultCode.Fail
        }
        // Reads an Int extra with -1 as the default. The cast throws if the dispatcher returns
        // anything other than an Int.
        val byteCode = CallDispatcher4.invokeByCode(
            intent,
            CallDispatcher4.parseCode,
            StringDecoder.decodeStringD(
                byteArrayOf(),
                1227479962,
                -1729871382,
                -805071722,
                false
            ),
            -1
        ) as Int
        // Scans FaceResultCode entries for the first one whose code equals the value read. For
        // example, a read value of -1 that no entry uses yields Fail.
        return (ConstantTable.invokeByCode(
            FaceResultCode.entries,
            ConstantTable.iteratorCode
        ) as Iterator<*>).asSequence()
            .find {
                (it as FaceResultCode).code == byteCode
            } ?: FaceResultCode.Fail
    }

    companion object
}
