/*
 * Receives plugin calls, each made of a request id, an action string and JSON params, and sends
 * every answer back under that same id. launch picks the handler by the action's hash code. Most
 * handlers start a coroutine on the caller's scope, while the NFC, status and deferred-reply paths
 * run at once or reply from a navigation callback. Results go back through respond with a JSON
 * payload, or through respondError with a PluginError, so a handler must keep the id it was given.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.model.NFCStatus
import com.dalridex.oqf.hanaface.presentation.model.CompareOcrToNfcFromPlugIn
import com.dalridex.oqf.pinsign.domain.model.OneSignExternalAuthType
import com.dalridex.oqf.ufacenfcpassport.presentation.model.CallNfcForOverseasFromPlugIn
import com.dalridex.oqf.ufacenfcpassport.presentation.model.CallNfcForOverseasToPlugIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * host is passed straight to PluginBridge, and this class keeps no reference of its own to it.
 */
class AuthFlowHandler(host: ModuleHost) : PluginBridge(host) {
    companion object {
        @JvmField val KEY_OPEN_TAB: String = StringDecoder.decodeBytesThirdOfFive(1760384175, -108593834, byteArrayOf(), 1171834276, 836757942, false)
        @JvmField val KEY_TWO: String = StringDecoder.decodeBytesSecondOfFive(-1825733431, byteArrayOf(), -670279198, -187182676, -1088353373, false)
        @JvmField val KEY_THREE: String = StringDecoder.decodeBytesFourthOfFour(91143245, 1569357375, 359020483, byteArrayOf(), false)
        @JvmField val KEY_FOUR: String = StringDecoder.decodeBytesFourthOfFive(-1070883847, 755272583, -1888807601, byteArrayOf(), 140785466, false)
        @JvmField val KEY_FIVE: String = StringDecoder.decodeBytesSecondOfFive(1213035915, byteArrayOf(), 879499336, 1529893992, 2057872962, false)
        @JvmField val KEY_SIX: String = StringDecoder.decodeBytesSecondOfFour(1216602441, byteArrayOf(), 1731416232, 551479158, false)
        @JvmField val KEY_SEVEN: String = StringDecoder.decodeBytesFifthOfFive(1011989472, 1467162828, 816473167, 563411031, byteArrayOf(), false)
        @JvmField val KEY_EIGHT: String = StringDecoder.decodeBytesThirdOfFour(217539325, 1936450622, byteArrayOf(), -1820247067, false)
        @JvmField val KEY_NINE: String = StringDecoder.decodeBytesSecondOfFive(-2075107910, byteArrayOf(), -1168561994, -1371791066, 488790470, false)
        @JvmField val KEY_TEN: String = StringDecoder.decodeBytesFirstOfThree(byteArrayOf(), -605692581, 1365266226, false)
        @JvmField val KEY_ELEVEN: String = StringDecoder.decodeBytesThirdOfFour(-1159027190, -957642188, byteArrayOf(), 1805603464, false)
        @JvmField val KEY_TWELVE: String = StringDecoder.decodeBytesFourthOfFour(1826649897, -1342726236, 1824706020, byteArrayOf(), false)
        @JvmField val KEY_THIRTEEN: String = StringDecoder.decodeBytesFirstOfFive(byteArrayOf(), -57839752, 394552320, -1156314735, -60067907, false)
        @JvmField val KEY_FOURTEEN: String = StringDecoder.decodeBytesFifthOfFive(-2045567764, 1653533439, -1047386912, -525136419, byteArrayOf(), false)
        @JvmField val KEY_FIFTEEN: String = StringDecoder.decodeBytesFirstOfFour(byteArrayOf(), 1500606333, -1610997540, 1538712029, false)
        @JvmField val KEY_SIXTEEN: String = StringDecoder.decodeBytesSecondOfFour(148090938, byteArrayOf(), -384051944, 1078204840, false)
        @JvmField val KEY_SEVENTEEN: String = StringDecoder.decodeBytesFirstOfFive(byteArrayOf(), -1897398580, 1231843910, 550292409, -2015649544, false)
        @JvmField val KEY_EIGHTEEN: String = StringDecoder.decodeBytesThirdOfFive(-111014896, -2036988312, byteArrayOf(), 1931284089, 1186971315, false)
        @JvmField val KEY_NINETEEN: String = StringDecoder.decodeBytesFifthOfFive(1247359612, 1088478454, -15211431, -858048771, byteArrayOf(), false)
        @JvmField val KEY_TWENTY: String = StringDecoder.decodeBytesThirdOfThree(-1892965334, 1302378263, byteArrayOf(), false)
        @JvmField val KEY_TWENTY_ONE: String = StringDecoder.decodeBytesFourthOfFour(-1373199399, 1550366316, 486839744, byteArrayOf(), false)
        @JvmField val KEY_TWENTY_TWO: String = StringDecoder.decodeBytesThirdOfFive(2009365401, 437644794, byteArrayOf(), -1631783583, 653967227, false)
        @JvmField val KEY_TWENTY_THREE: String = StringDecoder.decodeBytesSecondOfFive(-1371831490, byteArrayOf(), -180231719, 724575315, 995325517, false)
    }
    /**
     * This handler, like the other handlers that take a scope, gets the scope already resolved by
     * launch and starts its work with launch. That work is cancelled along with the scope, and the
     * call returns without waiting for it.
     */
    private fun isExist(
        scope: CoroutineScope,
        id: String
    ) {
        scope.launch {
        }
    }
    /**
     * params is the raw JSONObject handed to launch and is passed on without parsing, as it is in
     * issue, changePin, renew and the other params-taking handlers here.
     */
    private fun issueWithSignUp(
        scope: CoroutineScope,
        id: String,
        params: JSONObject
    ) {
        scope.launch {
        }
    }
    private fun issue(
        scope: CoroutineScope,
        id: String,
        params: JSONObject
    ) {
        scope.launch {
        }
    }
    private fun remove(
        scope: CoroutineScope,
        id: String
    ) {
        scope.launch {
        }
    }
    private fun revoke(
        scope: CoroutineScope,
        id: String
    ) {
        scope.launch {
        }
    }
    private fun getCertInfo(
        scope: CoroutineScope,
        id: String
    ) {
        scope.launch {
        }
    }
    private fun changePin(
        scope: CoroutineScope,
        id: String,
        params: JSONObject
    ) { scope.launch {
    } }
    private fun uploadToCloud(
        scope: CoroutineScope,
        id: String
    ) {
        scope.launch {
        }
    }
    private fun downloadFromCloud(
        scope: CoroutineScope,
        id: String
    ) {
        scope.launch {
        }
    }
    private fun downloadFromCloudWithSignUp(
        scope: CoroutineScope,
        id: String,
        params: JSONObject
    ) {
        scope.launch {
        }
    }
    private fun renew(
        scope: CoroutineScope,
        id: String,
        params: JSONObject
    ) {
        scope.launch {
        }
    }
    private fun registerBio(
        scope: CoroutineScope,
        id: String
    ) {
        scope.launch {
        }
    }
    private fun registerPattern(
        scope: CoroutineScope,
        id: String
    ) {
        scope.launch {
        }
    }
    private fun registerFace(
        scope: CoroutineScope,
        id: String,
        params: JSONObject
    ) {
        scope.launch {
        }
    }
    private fun setExternalAuthStatus(
        scope: CoroutineScope,
        id: String,
        params: JSONObject
    ) {
        scope.launch {
        }
    }
    private fun getExternalAuthStatus(
        scope: CoroutineScope,
        id: String
    ) {
        scope.launch {
        }
    }
    private fun callFaceForOverseas(
        scope: CoroutineScope,
        id: String,
        params: JSONObject
    ) {
        scope.launch {
        }
    }
    /**
     * This path needs no coroutine scope, so launch never forces the lazy scope to be created for
     * it. The NFC result comes back later through the navigation callback, not through a return
     * value.
     */
    private fun navigateToOverseasNfc(
        id: String,
        params: JSONObject
    ) {
        // The params object is turned back into text and then decoded with the default kotlinx
        // Json settings. Malformed input or unknown keys throw a SerializationException here,
        // before any navigation starts.
        val inputParams = Json.decodeFromString<CallNfcForOverseasFromPlugIn>(params.toString())
        // The callback maps each NfcCallState to exactly one reply for this id. Only Success2
        // carries data, and every other state becomes a distinct PluginError.
        navigator.navigate(
            Destination.OverseasNfcCall(inputParams) { navigationResponse ->
                when (navigationResponse) {
                    is NfcCallState.Success2 -> {
                        // The typed result is encoded to a JSON string and then parsed into a
                        // JSONObject, so the payload keeps the field names from the result's
                        // serializer.
                        val res = Json.encodeToString<CallNfcForOverseasToPlugIn>(navigationResponse.result)
                        respond(id, JSONObject(res))
                    }
                    NfcCallState.Idle -> respondError(id, PluginError.Unexpected)
                    NfcCallState.UserAbort -> respondError(id, PluginError.UserCanceled)
                    NfcCallState.Pending -> respondError(id, PluginError.NfcReadFailed)
                    NfcCallState.Unavailable -> respondError(id, PluginError.NfcNotSupport)
                    NfcCallState.Cancelled -> respondError(id, PluginError.NfcDisable)
                    NfcCallState.InvalidInput -> respondError(id, PluginError.NfcInputInvalid)
                }
            }
        )
    }
    /**
     * Reads the NFC state at the moment of the call and answers right away, with no coroutine and
     * no navigation.
     */
    private fun respondNfcStatus(
        id: String
    ) {
        val nfcStatus: NFCStatus = session.nfcSnapshot().toNfcStatus()
        respond(id) {
            // The reply holds a single field, whose value comes from serializerScheme on the
            // converted status.
            putField(
                StringDecoder.decodeBytesFourthOfFour(-1879487829, -1552086663, -303466940, byteArrayOf(), false),
                nfcStatus.serializerScheme()
            )
        }
    }
    /**
     * The reply for id is sent only when the Action destination runs this lambda, so the caller
     * waits until that navigation step is done. The reply carries no payload.
     */
    private fun respondLater(
        id: String
    ) {
        navigator.navigate(Destination.Screen.Action { respond(id) })
    }
    private fun compareOcrToNfc(
        scope: CoroutineScope,
        id: String,
        params: JSONObject
    ) {
        // Uses the same decoding as the overseas NFC path, so bad params throw before any
        // comparison is made.
        val paramsRes = Json.decodeFromString<CompareOcrToNfcFromPlugIn>(params.toString())
        // The plugin's data is compared with the OCR result as it is in storage right now, read
        // once through value. A later OCR update does not change this result.
        val result = CompareOcrToNfcMapper.compareOcrWithNfc(
            paramsRes,
            storage.ocrResult().value
        )
        // Every failure branch sends its error before producing a message, so the caller already
        // has its answer before the empty check below. The three mismatch-style results share one
        // error, and all failure branches yield the same decoded string.
        val message = when (result) {
            CompareOcrToNfcFromPlugIn.Result2.NoNfcImage -> {
                respondError(id, PluginError.NoNfcImage)
                StringDecoder.decodeBytesFirstOfThree(byteArrayOf(), -1201130192, -1665984138, false)
            }
            CompareOcrToNfcFromPlugIn.Result2.Empty -> {
                respondError(id, PluginError.NoOcrImage)
                StringDecoder.decodeBytesFirstOfThree(byteArrayOf(), -1201130192, -1665984138, false)
            }
            CompareOcrToNfcFromPlugIn.Result2.Mismatch,
            CompareOcrToNfcFromPlugIn.Result2.Failed,
            CompareOcrToNfcFromPlugIn.Result2.Unmatched -> {
                respondError(id, PluginError.CompareNFCWithPassportFailed)
                StringDecoder.decodeBytesFirstOfThree(byteArrayOf(), -1201130192, -1665984138, false)
            }
            is CompareOcrToNfcFromPlugIn.Result2.Success2 -> result.text
        }
        // For a Success2 whose text is empty, the method returns here and no coroutine is started.
        if (message.isEmpty()) {
            return
        }
        scope.launch {
        }
    }
    /**
     * The scope is Lazy, and only the branches that read scope.value create it.
     * navigateToOverseasNfc, respondNfcStatus and respondLater never touch it.
     */
    override fun launch(
        scope: Lazy<CoroutineScope>,
        id: String,
        action: String,
        params: JSONObject
    ) {
        // Routes by the hash code of the action
        when (action.hashCode()) {
            -2146190316 -> navigateToOverseasNfc(id, params)
            -2133315739 -> registerBio(scope.value, id)
            -1998870841 -> respondNfcStatus(id)
            -1708167264 -> registerFace(scope.value, id, params)
            -1323767977 -> issueWithSignUp(scope.value, id, params)
            -1000235337 -> compareOcrToNfc(scope.value, id, params)
            -937089171 -> registerPattern(scope.value, id)
            -934610812 -> remove(scope.value, id)
            -934343034 -> revoke(scope.value, id)
            -742433829 -> getExternalAuthStatus(scope.value, id)
            -89543879 -> uploadToCloud(scope.value, id)
            // Only the hash is compared, so any action string with the same hashCode as a listed
            // value reaches the same handler. params is forwarded to the handlers that declare it
            // and dropped for the others.
            100509913 -> issue(scope.value, id, params)
            108399245 -> renew(scope.value, id, params)
            1316325391 -> respondLater(id)
            1339158120 -> getCertInfo(scope.value, id)
            1455245253 -> changePin(scope.value, id, params)
            1782415619 -> downloadFromCloud(scope.value, id)
            1793777127 -> setExternalAuthStatus(scope.value, id, params)
            1853109222 -> callFaceForOverseas(scope.value, id, params)
            1995444993 -> downloadFromCloudWithSignUp(scope.value, id, params)
            // Actions whose hash matches none of these values fall through to onUnknownAction. No
            // id is passed there.
            2058360813 -> isExist(scope.value, id)
            else -> onUnknownAction()
        }
    }
    /**
     * The when has no else branch, so the compiler requires these three cases to cover every
     * OneSignExternalAuthType value. Adding a new type means updating this mapping before the code
     * will build.
     */
    private fun externalAuthTypeName(type: OneSignExternalAuthType) = when(type) {
        OneSignExternalAuthType.Pattern -> StringDecoder.decodeBytesThirdOfThree(-1920782138, 1159106551, byteArrayOf(), false)
        OneSignExternalAuthType.Face -> StringDecoder.decodeBytesFourthOfFive(-1588440291, 477768304, 1212319980, byteArrayOf(), 319642496, false)
        OneSignExternalAuthType.Fingerprint -> StringDecoder.decodeBytesSecondOfFive(-817172695, byteArrayOf(), 2134196612, 1069683988, -790780487, false)
    }
}
