/*
 * Launches FaceRegistActivity with the caller's bundle as intent extras, and turns the activity's
 * result into a FaceResultCode, falling back to Fail when no usable result is returned.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.hanaface.manager.model.FaceResultCode
import com.dalterio.hanafacefr.control.regist.FaceRegistActivity

class FaceRegistContract : ActivityResultContract<Bundle, FaceResultCode>() {
    override fun createIntent(context: Context, input: Bundle): Intent {
        val intent = Intent(context, FaceRegistActivity::class.java)
        intent.putExtras(input)
        return intent
    }

    /**
     * The result is Fail when the result code is not RESULT_OK, when the intent is null, or when
     * the integer extra (which defaults to -1 if absent) matches no entry's code.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): FaceResultCode {
        if (resultCode == Activity.RESULT_OK
        ) {
            return intent?.let {
                val faceResult = it.getIntExtra(
                    STLbgcz.STLbgdp(byteArrayOf(), 235076993, 1570838687, 853142597, false),
                    -1
                )
                // Uses the first FaceResultCode entry whose code equals the extra.
                return FaceResultCode.entries.find { it.code == faceResult }
                    ?: FaceResultCode.Fail

            } ?: FaceResultCode.Fail

        } else {
            return FaceResultCode.Fail
        }

    }

    companion object
}
