/*
 * Answers action requests from a web page by sending session header data back through the plugin
 * bridge. launch turns the action name into a hash and sends each known action to one private
 * handler. Every handler passes the first string argument on to sendResult unchanged. The header
 * handlers read one part object from a session use case and copy its string values into the
 * result: either field by field, or by encoding a serializable header with the shared json
 * instance and parsing the text into a JSONObject. The token path starts a coroutine that checks
 * session expiry, then watches the device session state before it replies.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.service.WebHanaChannelHeader
import com.dalridex.oqf.app.feature.webview.plugin.service.WebHanaSystemHeader
import com.dalridex.oqf.core.domain.model.ChannelHeaderPart
import com.dalridex.oqf.core.domain.model.ChannelSystemHeaderPart
import com.dalridex.oqf.core.domain.model.DeviceSessionState
import com.dalridex.oqf.core.domain.model.HanaAuthHeaderPart
import com.dalridex.oqf.core.domain.usecase.GetChannelSystemHeaderPartUseCase
import com.dalridex.oqf.core.domain.usecase.GetLocalAccessTokenUseCase
import com.dalridex.oqf.core.domain.usecase.SetSessionExpiredFromWebUseCase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import org.json.JSONObject
import timber.log.Timber

class WebBridgeCommandHandler(
    host: ModuleHost
) : PluginBridge(host) {

    companion object {
        @JvmField
        val AUTH_HEADER_NAME: String = StringDecoder.decode(1426746911, -1282408700, 220786846, byteArrayOf(), -1557645691, false)
        @JvmField
        val CHANNEL_HEADER_NAME: String = StringDecoder.decode(89190101, byteArrayOf(), 325655732, 1126247308, false)
        @JvmField
        val SESSION_HEADER_NAME: String = StringDecoder.decode(731978805, 1894067470, 1285505805, byteArrayOf(), false)
        @JvmField
        val SYSTEM_HEADER_NAME: String = StringDecoder.decode(-865655880, byteArrayOf(), 690938846, 1752354002, false)
        @JvmField
        val LOGIN_ACTION: String = StringDecoder.decode(1406384798, byteArrayOf(), -1611472537, false)
        @JvmField
        val DEVICE_ACTION: String = StringDecoder.decode(763442520, -1100095095, byteArrayOf(), -943985748, false)
    }

    /**
     * A single Json instance is built for each handler and shared by sendChannelHeader and
     * sendSystemHeader when they encode. Its builder block hands seven option values to the
     * builder through DispatchTable before the instance is created.
     */
    @JvmField
    val json = Json {
        val z = true
        val b = true
        // z1 is written into an argument array whose size and slot index both come from decoded
        // comparisons. The first option receives whatever that array holds.
        val z1 = Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1
        val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(176622296, 1606698430, 1842304081, byteArrayOf(), -1150845637, false)) > 0) 1 else 0)
        os1[if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0] = z1
        DispatchTable.dispatchCall(this, DispatchTable.JSON_FIRST_OPTION, os1)
        // The second option follows the same pattern as the first, using z2 and its own size and
        // index comparisons.
        val z2 = Integer.parseInt(StringDecoder.decode(176622296, 1606698430, 1842304081, byteArrayOf(), -1150845637, false)) > 0
        val os2 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(176622296, 1606698430, 1842304081, byteArrayOf(), -1150845637, false)) > 0) 1 else 0)
        os2[if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0] = z2
        DispatchTable.dispatchCall(this, DispatchTable.JSON_SECOND_OPTION, os2)
        // z3 is false when the decoded number is zero or negative. Otherwise it takes z, which is
        // true.
        val z3 = if (Integer.parseInt(StringDecoder.decode(176622296, 1606698430, 1842304081, byteArrayOf(), -1150845637, false)) <= 0) false else z
        DispatchTable.dispatchCall(this, DispatchTable.JSON_THIRD_OPTION, arrayOf<Any?>(z3))
        // The fourth option is always given false. The fifth, sixth and seventh options are always
        // given b, which is true.
        DispatchTable.dispatchCall(this, DispatchTable.JSON_FOURTH_OPTION, arrayOf<Any?>(false))
        DispatchTable.dispatchCall(this, DispatchTable.JSON_FIFTH_OPTION, arrayOf<Any?>(b))
        DispatchTable.dispatchCall(this, DispatchTable.JSON_SIXTH_OPTION, arrayOf<Any?>(b))
        DispatchTable.dispatchCall(this, DispatchTable.JSON_SEVENTH_OPTION, arrayOf<Any?>(b))
    }

    /**
     * Reads the auth header part once, so all fields in one reply come from the same object. Three
     * values are always written under decoded keys, and a fourth is written only under the
     * condition below. Any value that is not a String fails its cast with ClassCastException
     * before sendResult finishes.
     */
    private fun sendAuthHeader(s: String) {
        val part = DispatchTable.dispatchCall(
            getSession().getHanaAuthHeaderPartUseCase(),
            DispatchTable.GET_AUTH_HEADER_PART,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as HanaAuthHeaderPart

        // sendResult receives a builder lambda. obj is the reply object that the putString calls
        // fill in before the result goes back to the page.
        sendResult(s) { obj ->
            JsonExtensionsKt.putString(
                obj,
                StringDecoder.decode(335392161, byteArrayOf(), -1478675624, -699484627, false),
                DispatchTable.dispatchCall(
                    part,
                    DispatchTable.AUTH_PART_FIRST_VALUE,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
                ) as String
            )
            JsonExtensionsKt.putString(
                obj,
                StringDecoder.decode(1407098643, 431091988, byteArrayOf(), 94514188, false),
                DispatchTable.dispatchCall(
                    part,
                    DispatchTable.AUTH_PART_SECOND_VALUE,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
                ) as String
            )
            JsonExtensionsKt.putString(
                obj,
                StringDecoder.decode(1749754080, -1959723134, 960767571, byteArrayOf(), false),
                DispatchTable.dispatchCall(
                    part,
                    DispatchTable.AUTH_PART_THIRD_VALUE,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
                ) as String
            )

            // The optional value is only added when it is not empty.
            val hasOptionalValue = if ((ConstantTable.invokeByCode(
                    DispatchTable.dispatchCall(
                        part,
                        DispatchTable.AUTH_PART_OPTIONAL_VALUE,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
                    ) as String,
                    ConstantTable.TEXT_LENGTH,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
                ) as Int) > 0
            ) {
                // The length test only picks which of two decoded comparisons becomes the flag.
                // The write below depends on that flag, not on the length itself.
                Integer.parseInt(StringDecoder.decode(176622296, 1606698430, 1842304081, byteArrayOf(), -1150845637, false)) > 0
            } else {
                Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1
            }
            // The optional value is fetched twice from the same part, once to measure it with
            // TEXT_LENGTH and once here to write it. The key written matches neither of the three
            // keys above.
            if (hasOptionalValue) {
                JsonExtensionsKt.putString(
                    obj,
                    StringDecoder.decode(1491038111, byteArrayOf(), -1487568764, -642063912, false),
                    DispatchTable.dispatchCall(part, DispatchTable.AUTH_PART_OPTIONAL_VALUE, arrayOf<Any?>()) as String
                )
            }
        }
    }

    /**
     * Uses the same keys and the same part calls as sendAuthHeader, but launch reaches it from a
     * different action hash. Editing one method does not change the other, so keep both in step if
     * the reply layout changes.
     */
    private fun sendAltAuthHeader(s: String) {
        val part = DispatchTable.dispatchCall(
            getSession().getHanaAuthHeaderPartUseCase(),
            DispatchTable.GET_AUTH_HEADER_PART,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as HanaAuthHeaderPart

        // The reply is built exactly as in sendAuthHeader: three fixed fields, then the optional
        // one.
        sendResult(s) { obj ->
            JsonExtensionsKt.putString(
                obj,
                StringDecoder.decode(335392161, byteArrayOf(), -1478675624, -699484627, false),
                DispatchTable.dispatchCall(
                    part,
                    DispatchTable.AUTH_PART_FIRST_VALUE,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
                ) as String
            )
            JsonExtensionsKt.putString(
                obj,
                StringDecoder.decode(1407098643, 431091988, byteArrayOf(), 94514188, false),
                DispatchTable.dispatchCall(
                    part,
                    DispatchTable.AUTH_PART_SECOND_VALUE,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
                ) as String
            )
            JsonExtensionsKt.putString(
                obj,
                StringDecoder.decode(1749754080, -1959723134, 960767571, byteArrayOf(), false),
                DispatchTable.dispatchCall(
                    part,
                    DispatchTable.AUTH_PART_THIRD_VALUE,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
                ) as String
            )

            // The optional value is only added when it is not empty.
            val hasOptionalValue = if ((ConstantTable.invokeByCode(
                    DispatchTable.dispatchCall(
                        part,
                        DispatchTable.AUTH_PART_OPTIONAL_VALUE,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
                    ) as String,
                    ConstantTable.TEXT_LENGTH,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
                ) as Int) > 0
            ) {
                Integer.parseInt(StringDecoder.decode(176622296, 1606698430, 1842304081, byteArrayOf(), -1150845637, false)) > 0
            } else {
                Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1
            }
            // As in sendAuthHeader, the optional value is measured first and written only when the
            // flag is set.
            if (hasOptionalValue) {
                JsonExtensionsKt.putString(
                    obj,
                    StringDecoder.decode(1491038111, byteArrayOf(), -1487568764, -642063912, false),
                    DispatchTable.dispatchCall(part, DispatchTable.AUTH_PART_OPTIONAL_VALUE, arrayOf<Any?>()) as String
                )
            }
        }
    }

    /**
     * Reads ten string values, in order, from the channel header part and passes them positionally
     * into the channel header constructor. The header is then encoded with json and sent as a
     * JSONObject.
     */
    private fun sendChannelHeader(s: String) {
        val part = DispatchTable.dispatchCall(
            getSession().getChannelHeaderPartUseCase(),
            DispatchTable.GET_CHANNEL_HEADER_PART,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as ChannelHeaderPart
        Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false))
        // Each value is cast to String. A part call that returns any other type throws here,
        // before anything is sent.
        val s1 = DispatchTable.dispatchCall(
            part,
            DispatchTable.CHANNEL_PART_FIRST_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as String
        val s2 = DispatchTable.dispatchCall(
            part,
            DispatchTable.CHANNEL_PART_SECOND_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as String
        val s3 = DispatchTable.dispatchCall(
            part,
            DispatchTable.CHANNEL_PART_THIRD_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as String
        val s4 = DispatchTable.dispatchCall(
            part,
            DispatchTable.CHANNEL_PART_FOURTH_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as String
        val s5 = DispatchTable.dispatchCall(
            part,
            DispatchTable.CHANNEL_PART_FIFTH_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as String
        val s6 = DispatchTable.dispatchCall(
            part,
            DispatchTable.CHANNEL_PART_SIXTH_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as String
        val s7 = DispatchTable.dispatchCall(
            part,
            DispatchTable.CHANNEL_PART_SEVENTH_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as String
        // The argument array is sized the same way as the others, only with the comparison
        // inverted: 0 when the number is at most 1, otherwise 1.
        val s8 = DispatchTable.dispatchCall(
            part,
            DispatchTable.CHANNEL_PART_EIGHTH_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) <= 1) 0 else 1)
        ) as String
        // The ninth and tenth values are requested with empty argument arrays instead of decoded
        // sizes.
        val s9 = DispatchTable.dispatchCall(
            part,
            DispatchTable.CHANNEL_PART_NINTH_VALUE,
            arrayOf<Any?>()
        ) as String
        val s10 = DispatchTable.dispatchCall(
            part,
            DispatchTable.CHANNEL_PART_TENTH_VALUE,
            arrayOf<Any?>()
        ) as String
        // Positional order matters here: s1 to s10 fill the constructor parameters in the same
        // order as the FIRST to TENTH part calls.
        val webHanaChannelHeader = WebHanaChannelHeader(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10)
        val format: StringFormat = json
        val module = FormatDispatcher.dispatch(format, FormatDispatcher.SERIALIZERS_MODULE, arrayOf<Any?>()) as SerializersModule
        val os = arrayOf<Any?>(WebHanaChannelHeader.serializer(), webHanaChannelHeader)
        // ENCODE_TO_STRING is dispatched on json with the header's generated serializer and the
        // header value. This produces JSON text using the options configured above.
        val s11 = FormatDispatcher.dispatch(format, FormatDispatcher.ENCODE_TO_STRING, os) as String
        // The encoded text is parsed back into a JSONObject so that sendResult gets an object.
        // Text that is not a JSON object would make the JSONObject constructor throw
        // JSONException.
        sendResult(s, JSONObject(s11))
    }

    /**
     * Follows the same pattern as sendChannelHeader, with six values from the system header part.
     */
    private fun sendSystemHeader(s: String) {
        val useCase: GetChannelSystemHeaderPartUseCase = getSession().getChannelSystemHeaderPartUseCase()
        val part = DispatchTable.dispatchCall(
            useCase,
            DispatchTable.GET_SYSTEM_HEADER_PART,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as ChannelSystemHeaderPart
        // The parsed number is discarded. Only the side effect of decoding and parsing happens
        // here.
        Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false))
        val s1 = DispatchTable.dispatchCall(
            part,
            DispatchTable.SYSTEM_PART_FIRST_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as String
        val s2 = DispatchTable.dispatchCall(
            part,
            DispatchTable.SYSTEM_PART_SECOND_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as String
        val s3 = DispatchTable.dispatchCall(
            part,
            DispatchTable.SYSTEM_PART_THIRD_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as String
        val s4 = DispatchTable.dispatchCall(
            part,
            DispatchTable.SYSTEM_PART_FOURTH_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as String
        val s5 = DispatchTable.dispatchCall(
            part,
            DispatchTable.SYSTEM_PART_FIFTH_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as String
        val s6 = DispatchTable.dispatchCall(
            part,
            DispatchTable.SYSTEM_PART_SIXTH_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0)
        ) as String
        // The sixth value is passed before the fifth. The constructor's fifth parameter therefore
        // receives SYSTEM_PART_SIXTH_VALUE and its sixth receives SYSTEM_PART_FIFTH_VALUE.
        val webHanaSystemHeader = WebHanaSystemHeader(s1, s2, s3, s4, s6, s5)
        val format: StringFormat = json
        Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false))
        val module = FormatDispatcher.dispatch(
            format,
            FormatDispatcher.SERIALIZERS_MODULE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) <= 1) 0 else 1)
        ) as SerializersModule
        val os = arrayOf<Any?>(WebHanaSystemHeader.serializer(), webHanaSystemHeader)
        // Encoding and parsing work as in sendChannelHeader, here with the system header
        // serializer.
        val s7 = FormatDispatcher.dispatch(format, FormatDispatcher.ENCODE_TO_STRING, os) as String
        sendResult(s, JSONObject(s7))
    }

    /**
     * Builds a suspend block and hands it to LAUNCH_COROUTINE in the given scope, so this method
     * returns before any reply is sent. The reply, if there is one, is sent later from inside the
     * coroutine once the device session state allows it.
     */
    private fun reissueAccessToken(scope: CoroutineScope, s: String) {
        // The reissue label lets the early exit below end only this block, not reissueAccessToken
        // itself.
        val function: suspend CoroutineScope.() -> Unit = reissue@{
            val setSessionExpiredUseCase: SetSessionExpiredFromWebUseCase = getSession().getSetSessionExpiredFromWebUseCase()
            // Passes the current continuation to the session-expired use case through
            // SessionCallDispatcher. The dispatcher can either return a value at once or resume
            // the continuation later. In both cases the outcome becomes expired.
            val expired = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1715220952, 539140663, byteArrayOf(-19), 1578127946, false)) > 0) 1 else 0)
                os1[if (Integer.parseInt(StringDecoder.decode(-1483027658, byteArrayOf(), 1937195358, false)) > 1) 1 else 0] = continuation
                SessionCallDispatcher.dispatch(setSessionExpiredUseCase, SessionCallDispatcher.SET_SESSION_EXPIRED, os1)
            }
            // When the use case reports false, a message is logged and the block ends. No result
            // is sent back for this request.
            if (!(expired as Boolean)) {
                val os = arrayOf<Any?>(
                    StringDecoder.decode(-1130226209, byteArrayOf(), -1035106586, false),
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1483027658, byteArrayOf(), 1937195358, false)) <= 1) 0 else 1)
                )
                LogDispatcher.dispatch(Timber.Forest, LogDispatcher.LOG_MESSAGE, os)
                return@reissue
            }
            // os will hold the flow to collect and the continuation. os1 holds the source state
            // flow and the predicate that APPLY_PREDICATE combines into that flow.
            val os = arrayOfNulls<Any>(2)
            val os1 = arrayOfNulls<Any>(2)
            // The skip-token flag is read once, before the state is watched. Later changes to it
            // are not seen by the predicate below.
            val invoke = getSession().getSkipTokenResultUseCase().invoke()
            // The device session state comes as a StateFlow, so collection starts from its current
            // value and then follows each change.
            os1[0] = UseCaseDispatcher.dispatch(
                getSession().getDeviceSessionStateUseCase(),
                UseCaseDispatcher.DEVICE_SESSION_STATE_FLOW,
                arrayOf<Any?>()
            ) as StateFlow<*>
            // Decides for each session state whether to keep waiting.
            val onState: suspend (DeviceSessionState) -> Boolean = { state ->
                when (state) {
                    is DeviceSessionState.Expired, is DeviceSessionState.Refreshing, is DeviceSessionState.LoginInvalidated -> {
                        // Expired, Refreshing and LoginInvalidated all count as transitional. They
                        // log a warning and return the result of a decoded comparison.
                        Timber.w(
                            "Await device session state change to None or RefreshFailToAppExit. current=$state",
                            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-36), 718319430, 391394331, 1668266813, -1769516109, false)) > 1) 1 else 0)
                        )
                        Integer.parseInt(StringDecoder.decode(byteArrayOf(77), -492265997, -1907374365, -664459179, 146250539, false)) > 0
                    }
                    is DeviceSessionState.None -> {
                        // None is the only state that can send the access token back to the page.
                        Timber.d(
                            "Happy device session state. current=$state",
                            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-36), 718319430, 391394331, 1668266813, -1769516109, false)) > 1) 1 else 0)
                        )
                        // When the skip flag is set, the state is only logged with a warning and
                        // no token is sent.
                        if (invoke) {
                            Timber.w(
                                StringDecoder.decode(1094240091, byteArrayOf(), -655885032, -2087194656, -1231254873, false),
                                *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-36), 718319430, 391394331, 1668266813, -1769516109, false)) > 1) 1 else 0)
                            )
                        } else {
                            // The local access token is read inside the sendResult builder, so it
                            // is fetched only at the moment the reply is built.
                            val localAccessTokenUseCase: GetLocalAccessTokenUseCase = getSession().getLocalAccessTokenUseCase()
                            sendResult(s) { obj ->
                                JsonExtensionsKt.putString(
                                    obj,
                                    StringDecoder.decode(915223694, 1972985642, byteArrayOf(), 1429757817, -2092364676, false),
                                    UseCaseDispatcher.dispatch(
                                        localAccessTokenUseCase,
                                        UseCaseDispatcher.LOCAL_ACCESS_TOKEN,
                                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-36), 718319430, 391394331, 1668266813, -1769516109, false)) <= 1) 0 else 1)
                                    ) as String
                                )
                            }
                        }
                        // The value this branch returns comes from a decoded comparison. It is not
                        // fixed to true or false in this code.
                        Integer.parseInt(StringDecoder.decode(byteArrayOf(-36), 718319430, 391394331, 1668266813, -1769516109, false)) > 1
                    }
                    is DeviceSessionState.RefreshFailToAppExit -> {
                        // RefreshFailToAppExit logs an error and always returns false. No reply is
                        // sent for this state.
                        Timber.e(
                            "Ugly device session state. current=$state",
                            *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-36), 718319430, 391394331, 1668266813, -1769516109, false)) <= 1) 0 else 1)
                        )
                        false
                    }
                }
            }
            os1[1] = onState
            // APPLY_PREDICATE receives the state flow and onState together. The resulting Flow is
            // stored where the collect call expects it.
            os[0] = FlowDispatcher.dispatch(null, FlowDispatcher.APPLY_PREDICATE, os1) as Flow<*>
            // Suspends this coroutine until FlowCollectDispatcher finishes collecting, by giving
            // it the continuation in os[1].
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                os[1] = continuation
                FlowCollectDispatcher.dispatch(null, FlowCollectDispatcher.COLLECT, os)
            }
        }
        // i is 4 when the decoded number is above 4, otherwise 3. The same test picks the slot
        // that holds function below.
        val i = if (Integer.parseInt(StringDecoder.decode(1655160826, -1317568713, 1659890066, byteArrayOf(), -1924154936, false)) > 4) 4 else 3
        // The six launch arguments are placed by decoded comparisons: scope, two nulls, the
        // suspend block, i, and a final null. Changing any comparison moves the value into another
        // slot.
        val os = arrayOfNulls<Any>(6)
        os[if (Integer.parseInt(StringDecoder.decode(-54439077, -404637892, byteArrayOf(), 1269249033, false)) > 1) 1 else 0] = scope
        os[if (Integer.parseInt(StringDecoder.decode(176622296, 1606698430, 1842304081, byteArrayOf(), -1150845637, false)) > 0) 1 else 0] = null
        os[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-54), -1485472698, 1813217242, false)) > 1) 2 else 1] = null
        os[if (Integer.parseInt(StringDecoder.decode(1655160826, -1317568713, 1659890066, byteArrayOf(), -1924154936, false)) > 4) 4 else 3] = function
        os[if (Integer.parseInt(StringDecoder.decode(-502366501, -1004638564, byteArrayOf(), 1236921630, false)) > 5) 5 else 4] = i
        os[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(35), -253723253, 229516507, false)) <= 6) 5 else 6] = null
        // The coroutine starts in the scope that launch resolved from its Lazy. The returned Job
        // is kept only in a local value.
        val job = ConstantTable.invokeByCode(null, ConstantTable.LAUNCH_COROUTINE, os) as Job
    }

    /**
     * s2 names the action and s is passed unchanged to the chosen handler. lazy is resolved only
     * on the token path, so the coroutine scope is created only when that action arrives.
     */
    override fun launch(lazy: Lazy<CoroutineScope>, s: String, s2: String, obj: JSONObject) {
        // Actions are matched by hash first, then by the dispatched name check.
        when (ConstantTable.invokeByCode(s2, ConstantTable.STRING_HASH, arrayOf<Any?>()) as Int) {
            -2077989683 -> {
                // A matching hash alone is not enough. ACTION_MATCHES must also accept s2,
                // otherwise control falls through to abort.
                if (CallDispatcher3.invokeCode(s2, CallDispatcher3.ACTION_MATCHES, arrayOf<Any?>()) as Boolean) {
                    sendChannelHeader(s)
                    return
                }
            }
            -448968561 -> {
                if (CallDispatcher3.invokeCode(s2, CallDispatcher3.ACTION_MATCHES, arrayOf<Any?>()) as Boolean) {
                    // LAZY_VALUE reads the Lazy, which creates the scope on first use. Each later
                    // call gets the same value back.
                    reissueAccessToken(
                        ConstantTable.invokeByCode(lazy, ConstantTable.LAZY_VALUE, arrayOf<Any?>()) as CoroutineScope,
                        s
                    )
                    return
                }
            }
            -376107364 -> {
                if (CallDispatcher3.invokeCode(s2, CallDispatcher3.ACTION_MATCHES, arrayOf<Any?>()) as Boolean) {
                    sendSystemHeader(s)
                    return
                }
            }
            // The hashes 972700305 and 1831526604 lead to the two auth header handlers, which
            // build identical replies.
            972700305 -> {
                if (CallDispatcher3.invokeCode(s2, CallDispatcher3.ACTION_MATCHES, arrayOf<Any?>()) as Boolean) {
                    sendAltAuthHeader(s)
                    return
                }
            }
            1831526604 -> {
                if (CallDispatcher3.invokeCode(s2, CallDispatcher3.ACTION_MATCHES, arrayOf<Any?>()) as Boolean) {
                    sendAuthHeader(s)
                    return
                }
            }
        }
        // Reached when the hash is unknown, or when the hash matches but ACTION_MATCHES rejects
        // the name. Each handled action returns before this line.
        abort()
    }
}
