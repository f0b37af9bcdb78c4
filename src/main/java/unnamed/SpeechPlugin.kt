/*
 * Exposes speech actions to a web plugin bridge: spoken output, a voice-search request and an
 * availability check. Incoming calls enter through launch, which matches the action against
 * decoded companion tags and routes it to one handler. Each handler answers the caller's id with
 * sendSuccess or sendError. The speaking and voice-search handlers run inside the lazily supplied
 * coroutine scope.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class SpeechPlugin(
    host: ModuleHost
) : PluginBridge(host) {

    companion object {
        @JvmField
        val DEFAULT_TAG = StringDecoder.decodeStringC(1089641974, byteArrayOf(), -1857737242, false)
        @JvmField
        val CHANNEL_TAG = StringDecoder.decodeStringH(byteArrayOf(), 925983767, -1852723177, 1516372429, 1054775641, false)

        @JvmField
        val TTS_TAG = StringDecoder.decodeStringH(byteArrayOf(), 1652757984, -2109995555, -861150346, 1789567249, false)
        @JvmField
        val STT_TAG = StringDecoder.decodeStringH(byteArrayOf(), -249749883, -108933164, -244500953, -1345759004, false)
    }

    @JvmField
    val ModuleHost: ModuleHost = host

    /**
     * The lazy scope is resolved only for the two branches that launch coroutines, so the
     * availability check never forces it; any unmatched action goes to abort().
     */
    override fun launch(channel: Lazy<CoroutineScope>, id: String, action: String, param: JSONObject) {
        when (action) {
            TTS_TAG -> {
                startTTS(channel.value, id, param)
            }

            CHANNEL_TAG -> {
                requestSTTForUnifiedSearch(channel.value, id, param)
            }

            STT_TAG -> {
                checkAvailability(id, param)
            }

            else -> {
                abort()
            }
        }
    }

    private fun startTTS(channel: CoroutineScope, id: String, param: JSONObject) {
        channel.launch {
            // A missing text parameter falls back to a decoded default instead of failing the
            // call.
            val text = optStringParam(param, StringDecoder.decodeString(1965532922, 487241892, 360320012, byteArrayOf(), false))
                ?: StringDecoder.decodeString(-1551457978, byteArrayOf(), 387398810, 1895341866, -217698540, false)
            // Missing or non-positive values fall back to 1.0
            val pitch = optDoubleParam(param, StringDecoder.decodeString(1715507168, byteArrayOf(), -1962234251, 1900911202, -2042836142, false))?.takeIf { it > 0 } ?: 1.0
            // For example, an absent, zero or negative value becomes 1.0, while 1.5 stays 1.5;
            // both values are narrowed to Float for the request.
            val rate = optDoubleParam(param, StringDecoder.decodeString(-964394409, 871763207, byteArrayOf(), 256099763, false))?.takeIf { it > 0 } ?: 1.0

            Timber.d("pitch=$pitch, rate=$rate")

            // The speak result is awaited inside the coroutine; only Done reports success, Pending
            // is reported as a cancellation and Failed as an unexpected error.
            when (pluginHost.session.ttsService.speak(TtsRequest(text, pitch.toFloat(), rate.toFloat()))) {
                Status.Pending -> sendError(id, PluginError.TTS_CANCELED)
                Status.Done -> sendSuccess(id)
                Status.Failed -> sendError(id, PluginError.TTS_UNEXPECTED)
            }
        }
    }

    /**
     * Runs synchronously with no coroutine and answers from a single read of the availability
     * flag.
     */
    private fun checkAvailability(id: String, param: JSONObject) {
        if (pluginHost.session.speechModule.isAvailable) sendSuccess(id)
        else sendError(id, PluginError.Unexpected)
    }

    private fun requestSTTForUnifiedSearch(channel: CoroutineScope, id: String, param: JSONObject) {
        channel.launch {
            // The microphone is checked first, so with both microphone and location disabled the
            // caller gets MicroPermissionDenied; the voice-search screen opens only when both
            // checks pass.
            if (!device.microphoneChecker.enabled()) {
                sendError(id, PluginError.MicroPermissionDenied)
            } else if (device.geoChecker.enabled()) {
                // The callback answers the same id after navigation returns; an Unavailable result
                // is reported as a microphone denial.
                pluginHost.navigate(Destination.VoiceSearch { result ->
                    Timber.d("Speech Recognizer Result $result")

                    when (result) {
                        is SttResult.Success -> sendSuccess(id) {
                            putString(StringDecoder.decodeString(byteArrayOf(), -633750621, -1614780463, false), result.payload)
                        }
                        SttResult.Cancelled -> sendError(id, PluginError.UserCanceled)
                        SttResult.Unavailable -> sendError(id, PluginError.MicroPermissionDenied)
                    }
                })
            } else {
                sendError(id, PluginError.PermissionDeniedGeo)
            }
        }
    }
}
