/*
 * Runs one face-identification request from a plugin call. It checks camera permission, reads
 * fields from the request JSON, decrypts image data keyed by the image hash, and sends a
 * FaceIdentifyRequest to the host. It then suspends on the face event flow. The host's callback
 * passes the outcome to handleResult, which answers the request with an error or, on Success2,
 * with a result filled in by buildSuccessResult.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalterio.hanafacefr.api.DalterioApi
import java.util.Locale
import org.json.JSONObject
import timber.log.Timber

class CallFaceForOverseasContinuation(
    private val handler: AuthFlowHandler,
    private val requestId: String,
    private val json: JSONObject
) {
    suspend fun run() {

        // Without camera permission the request is answered at once with a permission error, and
        // nothing is read, decrypted or sent.
        if (handler.getDeviceInfo().cameraPermission.checkEnabled().not()) {
            handler.respondError(requestId, PluginError.PermissionCamera,)
            return
        }

        // readField is an extension supplied by the handler, hence with(handler). The three fields
        // read this way have no fallback, while sessionId and authType below get a default when
        // optString returns null.
        val imageHash = with(handler) {
            json.readField(StringDecoder.decode(1029463922, 101229468, byteArrayOf(), false))
        }
        val filePin = with(handler) {
            json.readField(StringDecoder.decode(-712302039, 1247626380, byteArrayOf(), -548257779, false))
        }
        val sessionId = handler.optString(
            json,
            StringDecoder.decode(-309576782, byteArrayOf(), -969998317, -2105573730, false)
        ) ?: StringDecoder.decode(-617240166, -656995134, 2123251571, byteArrayOf(-123), false)
        val authType = handler.optString(
            json,
            StringDecoder.decode(byteArrayOf(), 280896674, -2055489123, 1369662166, -1774248825, false)
        ) ?: StringDecoder.decode(755742714, byteArrayOf(), -1478587499, -342894096, -1275021549, false)
        val mediaType = with(handler) {
            json.readField(StringDecoder.decode(1759296025, byteArrayOf(), -1615918711, false))
        }

        // Set when the face event flow closes; reported in place of the face result.
        var eventResult: PluginError? = null

        // The key comes from imageHash through toFixedLength16, and the same hash is also sent in
        // the request below.
        val decryptKey = imageHash.toFixedLength16()
        // Any exception from decryption is logged and answered with DATA_DECRYPTION_FAIL_ERROR,
        // and run returns before anything reaches the host.
        val imageData = try {
            ConstantTable.decryptToBytes(mediaType, decryptKey)
        } catch (e: Exception) {
            Timber.e(e, "callFaceForOverseas $e")
            logError(
                StringDecoder.decode(byteArrayOf(), -1427528256, 140575926, false),
                StringDecoder.decode(byteArrayOf(), -1456237823, 650034357, 945815875, false),
                e,
            )

            handler.respondError(requestId, PluginError.DATA_DECRYPTION_FAIL_ERROR)
            return
        }

        // A null decryption result is stored as an empty array, so this assignment never stores
        // null in the shared field.
        DalterioApi.mNfcImageData = imageData ?: byteArrayOf()

        val request = FaceIdentifyRequest(
            handler.getSession().getUserId().invoke(),
            filePin,
            imageHash,
            sessionId.selectFlagValue(),
            authType,
            handler.getSession().userAgentUseCase.invoke(),
            handler.getSession().getLanguage().invoke().code.lowercase(Locale.ROOT)
        )

        // The lambda captures the var eventResult and reads it when the callback fires, not when
        // it is built. If the event flow has already closed, that error is reported in place of
        // the face result.
        handler.getHost().send(HostEvent.FaceForOverseas.Action(request) { faceIdentifyAuthResult ->
            handleResult(requestId, faceIdentifyAuthResult, eventResult, handler)
        })

        // Only a Close result sets eventResult; AnotherLogin is only logged.
        when (val faceResult = FaceEventCollector.collectFaceEvents()) {
            is FaceEventResult.AnotherLogin -> {
                Timber.d(StringDecoder.decode(1252483271, -2098784440, 732252834, 861897722, byteArrayOf(), false))
            }
            is FaceEventResult.Close -> {
                Timber.d("FaceEventResult.Close type : ${faceResult.type}, code: ${faceResult.code}, message: ${faceResult.message}")
                // Close type 6 maps to AuthFailedThreeTimes, and every other type maps to
                // FaceIdentifyAuthFailed.
                eventResult = if (faceResult.type == 6) {
                    PluginError.AuthFailedThreeTimes
                } else {
                    PluginError.FaceIdentifyAuthFailed
                }
            }
        }
    }


    /**
     * A non-null eventResult takes precedence over the face result. Otherwise every result except
     * Success2 becomes FaceIdentifyAuthFailed. The result's data is attached as response data for
     * AutoFace, Cancelled, Fake, UnknownFace and Unsupported, but not for Pending or Failed.
     */
    private fun handleResult(
        requestId: String,
        faceResult: FaceResult,
        eventResult: PluginError?,
        handler: AuthFlowHandler,
    ) {
        Timber.d("callFaceForOverseas >>> faceIdentifyAuthResult=$faceResult")

        if (eventResult != null) {
            handler.respondError(requestId, eventResult)
            return
        }

        when (faceResult) {
            is FaceResult.AutoFace -> {
                val responseData = JSONObject(faceResult.getData())
                handler.respondError(
                    requestId,
                    PluginError.FaceIdentifyAuthFailed,
                    overrideResponseData = responseData,
                )
            }
            FaceResult.Pending -> {
                handler.respondError( requestId, PluginError.FaceIdentifyAuthFailed,)
            }
            is FaceResult.Cancelled -> {
                val responseData = JSONObject(faceResult.getData())
                handler.respondError(
                    requestId,
                    PluginError.FaceIdentifyAuthFailed,
                    overrideResponseData = responseData,
                )
            }
            is FaceResult.Fake -> {
                // A Fake result clears the session storage before the error is sent.
                handler.getSession().getStorage().clear()
                val responseData = JSONObject(faceResult.getData())
                handler.respondError(
                    requestId,
                    PluginError.FaceIdentifyAuthFailed,
                    overrideResponseData = responseData,
                )
            }
            is FaceResult.Failed -> {
                handler.respondError( requestId, PluginError.FaceIdentifyAuthFailed,)
            }
            is FaceResult.Success2 -> {
                // The event collector is prepared before the success answer is sent.
                FaceEventCollector.prepare()

                val responseObject = JSONObject(faceResult.getData())
                // The lambda receives a result object from succeed and fills it through
                // buildSuccessResult.
                handler.succeed(requestId, responseObject) { result ->
                    buildSuccessResult(responseObject, faceResult, result)
                }
            }
            is FaceResult.UnknownFace -> {
                val responseData = JSONObject(faceResult.getData())
                handler.respondError(
                    requestId,
                    PluginError.FaceIdentifyAuthFailed,
                    overrideResponseData = responseData,
                )
            }
            is FaceResult.Unsupported -> {
                val responseData = JSONObject(faceResult.getData())
                handler.respondError(
                    requestId,
                    PluginError.FaceIdentifyAuthFailed,
                    overrideResponseData = responseData,
                )
            }
        }
    }

    /**
     * Copies three string fields from the response into result, using the same fallback string
     * when a field is missing, then adds the self image. The cast to Success2 holds only because
     * handleResult calls this from the Success2 branch alone; any other FaceResult would throw
     * ClassCastException.
     */
    private fun buildSuccessResult (responseObject: JSONObject, faceResult: FaceResult, result: JSONObject) {
        result.putString(
            StringDecoder.decode(byteArrayOf(), 131464497, 522972076, 258517761, 1716887549, false),
            handler.optString(
                responseObject,
                StringDecoder.decode(byteArrayOf(), 131464497, 522972076, 258517761, 1716887549, false)
            ) ?: StringDecoder.decode(-665478111, -1908696393, ByteArray(0), 1576982251, false),
        )
        result.putString(
            StringDecoder.decode(byteArrayOf(), -744850167, 1536075339, false),
            handler.optString(
                responseObject,
                StringDecoder.decode(byteArrayOf(), -744850167, 1536075339, false)
            ) ?: StringDecoder.decode(-665478111, -1908696393, ByteArray(0), 1576982251, false),
        )
        result.putString(
            StringDecoder.decode(-806423685, -1655816718, byteArrayOf(), false),
            handler.optString(
                responseObject,
                StringDecoder.decode(-806423685, -1655816718, byteArrayOf(), false)
            ) ?: StringDecoder.decode(-665478111, -1908696393, ByteArray(0), 1576982251, false),
        )
        result.putString(
            StringDecoder.decode(-2009153216, 1831595107, byteArrayOf(), 2111055757, false),
            (faceResult as FaceResult.Success2).getSelfImageString(),
        )
    }
}
