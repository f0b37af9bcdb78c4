/*
 * Launches UFaceNfcPassportActivity and maps its result to an NfcCallState. createIntent converts
 * the plug-in input to UFaceNfcPassportArguments and passes it as a JSON string extra. parseResult
 * decodes a JSON extra into UFaceNfcPassportResult and converts it back for the plug-in.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.dalridex.oqf.ufacenfcpassport.presentation.model.CallNfcForOverseasFromPlugIn
import com.dalridex.oqf.ufacenfcpassport.presentation.model.UFaceNfcPassportArguments
import com.dalridex.oqf.ufacenfcpassport.presentation.model.UFaceNfcPassportResult
import com.dalridex.oqf.ufacenfcpassport.presentation.ui.UFaceNfcPassportActivity

import kotlinx.serialization.json.Json

class UFaceNfcPassportContract :
    ActivityResultContract<CallNfcForOverseasFromPlugIn, NfcCallState>() {

    override fun createIntent(context: Context, input: CallNfcForOverseasFromPlugIn): Intent {
        val intent = Intent(context, UFaceNfcPassportActivity::class.java)

        // The input is converted to the argument model before it is serialised.
        val arguments = input.toUfaceNfcPassportArguments()

        val json = Json.encodeToString(UFaceNfcPassportArguments.serializer(), arguments)
        intent.putExtra(StringDecoder.decodeStringF(-1886483144, byteArrayOf(), 1423583783, false), json)

        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): NfcCallState {
        return when (resultCode) {
            Activity.RESULT_OK -> {
                val state = intent?.getStringExtra(StringDecoder.decodeStringE(-370122502, byteArrayOf(), 1573879757, 377070340, false))
                // A RESULT_OK with no extra yields Idle, not an error.
                if (state != null) NfcCallState.Success2(
                    Json.decodeFromString(
                        UFaceNfcPassportResult.serializer(),
                        state
                    ).toCallNfcForOverseasToPlugIn()
                ) else NfcCallState.Idle
            }
            // Each custom result code maps to exactly one state. RESULT_CANCELED (0) and any
            // unlisted code fall through to Idle.
            9994 -> NfcCallState.Cancelled
            9995 -> NfcCallState.Failed
            9996 -> NfcCallState.Unavailable
            9997 -> NfcCallState.Pending
            9998 -> NfcCallState.Dismissed
            else -> NfcCallState.Idle
        }
    }
}
