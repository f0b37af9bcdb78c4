/*
 * Connects callers to ChatbotWebActivity through the Activity Result API. createIntent packs the
 * ChatbotWebArgs into a launch Intent, and parseResult turns the activity's returned Intent into
 * an Action. Both directions pass the Intent and a small argument array to a dispatcher object
 * instead of calling Intent methods directly. A missing or unreadable result falls back to
 * Action.Back.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContract

import com.dalridex.oqf.app.feature.chatbot.presentation.ChatbotWebActivity

class ChatbotResultContract : ActivityResultContract<ChatbotWebArgs, Action>() {
    /**
     * The input is cast to Parcelable, so a ChatbotWebArgs that is not Parcelable throws
     * ClassCastException here. The returned Intent is whatever the dispatcher produces, cast back
     * to Intent.
     */
    override fun createIntent(context: Context, input: ChatbotWebArgs): Intent {
        val intent = Intent(context, ChatbotWebActivity::class.java)

        // The array length and both slot indices come from comparing decoded values against
        // thresholds, so which slot holds the name and which holds the args depends on those
        // values.
        val extraArgs = arrayOfNulls<Any?>(if (StringDecoder.decodeStringC(-440212928, 962896341, byteArrayOf(-74), -595655690, -2015117558, false).toInt() > 1) 2 else 1)
        extraArgs[if (StringDecoder.decodeStringD(-1968503816, -1897317201, 386243770, 591034076, byteArrayOf(111), false).toInt() > 1) 1 else 0] =
            StringDecoder.decodeStringG(1844938117, -2066697505, byteArrayOf(), 1838921958, false)
        extraArgs[if (StringDecoder.decodeStringE(byteArrayOf(-2), 1122982128, 913743528, -1514455940, false).toInt() > 0) 1 else 0] =
            (input as Parcelable)

        return CallDispatcher1.dispatch(intent, CallDispatcher1.dispatchCodeA, extraArgs) as Intent
    }

    /**
     * Falls back to Action.Back when the activity finishes without a data Intent and also when the
     * dispatcher yields null, so callers get a non-null Action.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Action {
        val result = if (intent != null) {
            val extraName = StringDecoder.decodeStringA(909684727, 1114823727, byteArrayOf(), false)
            StringDecoder.decodeStringD(-1968503816, -1897317201, 386243770, 591034076, byteArrayOf(111), false).toInt()
            // From API 33 the read also receives Action::class.java next to the extra name. Older
            // releases get only the name and a separate dispatch code.
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 이상
                val args = arrayOfNulls<Any?>(if (StringDecoder.decodeStringC(-440212928, 962896341, byteArrayOf(-74), -595655690, -2015117558, false).toInt() > 1) 2 else 1)
                args[if (StringDecoder.decodeStringD(-1968503816, -1897317201, 386243770, 591034076, byteArrayOf(111), false).toInt() > 1) 1 else 0] =
                    extraName
                args[if (StringDecoder.decodeStringE(byteArrayOf(-2), 1122982128, 913743528, -1514455940, false).toInt() > 0) 1 else 0] =
                    Action::class.java
                CallDispatcher3.invokeCode(
                    intent,
                    CallDispatcher3.dispatchCodeRead,
                    args
                ) as Action?

            } else {
                val args = arrayOfNulls<Any?>(if (StringDecoder.decodeStringE(byteArrayOf(-2), 1122982128, 913743528, -1514455940, false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decodeStringD(-1968503816, -1897317201, 386243770, 591034076, byteArrayOf(111), false).toInt() > 1) 1 else 0] =
                    extraName
                CallDispatcher3.invokeCode(
                    intent,
                    CallDispatcher3.dispatchCodeLegacy, args
                ) as Action?
            }
        } else null

        return result ?: Action.Back
    }
}
