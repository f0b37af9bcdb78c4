/*
 * Launches WebActivity for an AuthTarget and turns the activity's reply into an AuthResult.
 * createIntent adds one string extra chosen by the target's variant. fromIntent reads a path extra
 * and a URL extra back from an intent. parseResult pulls a JSON value out of the reply's extras.
 * toBundle hands a JSON object to BundleJson for an outgoing bundle.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContract

import com.dalridex.oqf.app.feature.web.presentation.ui.WebActivity

import org.json.JSONObject

class WebAuthContract: ActivityResultContract<AuthTarget, AuthResult>() {
    /**
     * Companion helpers that can be called without a contract instance.
     */
    companion object Codec{
        fun toBundle(output: JSONObject?): Bundle {
            val bundle = Bundle()
            StringDecoder.decodeThreeKeysBytesKey(1277232205, -87580460, -1706058087, byteArrayOf(-85), 1396196013, false).toInt()
            // output may be null; what a null leaves in the bundle is up to BundleJson.putJson.
            BundleJson.putJson(bundle, StringDecoder.decodeTwoKeysBytesTwoKeys(768613529, -1309184124, byteArrayOf(), 474552904, 518963099, false), output)
            return bundle
        }

        // A path extra takes precedence over a full URL extra.
        fun fromIntent(intent: Intent?): AuthTarget {
            // A null intent leaves both path and url null, so it always ends in the exception
            // below.
            val path: String?
            if (intent != null) {
                val pathKey = StringDecoder.decodeFourKeysBytes(1884950544, 1492493477, -77037241, -723706904, byteArrayOf(), false)
                // The array length and the slot that gets the key both come from decoded values.
                // If the first decoded value is positive, the array has one slot, and the key goes
                // in slot 0 when the second value is at most 1.
                val pathArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(-47), -1981718010, -7305143, 351905130, false).toInt() > 0) 1 else 0)
                pathArgs[if (StringDecoder.decodeThreeKeysBytesKey(1277232205, -87580460, -1706058087, byteArrayOf(-85), 1396196013, false).toInt() > 1) 1 else 0] = pathKey
                // The cast to String? turns a missing extra into null; a non-String result would
                // throw ClassCastException.
                path = CoreDispatch.call(intent, CoreDispatch.READ_STRING_EXTRA, pathArgs) as String?
            } else {
                path = null
            }
            // The URL is read even when a path was found; the when below still prefers the path.
            var url: String? = null
            if (intent != null) {
                val urlKey = StringDecoder.decodeKeyBytesKey(1821246326, byteArrayOf(), 2055858252, false)
                val urlArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesThenThreeKeys(byteArrayOf(-47), -1981718010, -7305143, 351905130, false).toInt() > 0) 1 else 0)
                urlArgs[if (StringDecoder.decodeThreeKeysBytesKey(1277232205, -87580460, -1706058087, byteArrayOf(-85), 1396196013, false).toInt() <= 1) 0 else 1] = urlKey
                url = CoreDispatch.call(intent, CoreDispatch.READ_STRING_EXTRA, urlArgs) as String?
            }
            // Example: both extras present gives UrlPath; only the URL gives FullUrl; neither
            // throws IllegalArgumentException.
            return when{
                path != null -> AuthTarget.UrlPath(path)
                url != null -> AuthTarget.FullUrl(url)
                else -> throw IllegalArgumentException(StringDecoder.decodeTwoKeysBytesKey(1009724132, 2027210715, byteArrayOf(), 1109882665, false))
            }
        }
    }

    override fun createIntent(context: Context, input: AuthTarget): Intent {
        return
            Intent(context, WebActivity::class.java).apply {
                StringDecoder.decodeFourKeysBytes(-176133921, -770378775, -1239601623, -2026150546, byteArrayOf(), false).toInt()
                when(input){
                is AuthTarget.UrlPath -> {
                    // The path branch always passes a fixed two-element array of key and path.
                    ExtraDispatch.call(this, ExtraDispatch.PUT_EXTRA, arrayOf(StringDecoder.decodeKeyBytesKey(-779131046, byteArrayOf(), -1573088395, false), input.path))
                }

                is AuthTarget.FullUrl -> {
                    val urlKey = StringDecoder.decodeKeyBytesThreeKeys(-997731151, byteArrayOf(), -1690327780, 873677542, -179348200, false)
                    val url = input.url
                    // This array has one or two slots depending on a decoded value. Two more
                    // decoded values pick slot 0 or 1 for the key and for the URL.
                    val extraArgs = arrayOfNulls<Any>(if (StringDecoder.decodeThreeKeysBytesKey(261461038, 1276859723, 1126259950, byteArrayOf(24), -1796367499, false).toInt() <= 1) 1 else 2)
                    extraArgs[if (StringDecoder.decodeFourKeysBytes(-176133921, -770378775, -1239601623, -2026150546, byteArrayOf(), false).toInt() > 1) 1 else 0] = urlKey
                    extraArgs[if (StringDecoder.decodeTwoKeysBytesTwoKeys(1192477060, 531153720, byteArrayOf(), -978291455, -433840221, false).toInt() > 0) 1 else 0] = url
                    ExtraDispatch.call(this, ExtraDispatch.PUT_EXTRA, extraArgs)
                }}
            }
    }

    /**
     * resultCode is never read. A null intent, missing extras or a missing JSON value returns
     * LoadingResult through the elvis return, so SuccessResult is only built with a value.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): AuthResult =
        AuthResult.SuccessResult(
            intent?.let { BundleDispatch.call(it, BundleDispatch.GET_EXTRAS, arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysBytes(-176133921, -770378775, -1239601623, -2026150546, byteArrayOf(), false).toInt() <= 1) 0 else 1)) as Bundle? }
                ?.let { BundleJson.getJson(it, StringDecoder.decodeBytesThenFourKeys(byteArrayOf(), 2112955471, -1149798652, 1427018687, 264693057, false)) }
                ?: return AuthResult.LoadingResult
        )
}
