/*
 * Reads a face registration type and a request parameter from the JSON arguments, asks the host to
 * run an external-auth registration, suspends until the callback delivers an AuthResult, and
 * reports the outcome under cid. The type string must equal the string mapped to one of the
 * OneSignFaceRegisterType values. Otherwise ParamError.ValueNotAllowedParam is thrown, listing the
 * allowed strings, before anything is dispatched.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.pinsign.presentation.OneSignExternalAuthRegisterCancelReason
import com.dalridex.oqf.pinsign.presentation.OneSignFaceRegisterType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * Registers a face authenticator of the requested type and reports the outcome to the callback.
 */
internal class FaceRegisterCoroutine(
    private val h: AuthFlowHandler,
    private val j: JSONObject,
    private val cid: String,
) {
    suspend fun run() {
        val faceTypeKey = STLbgcz.STLbgdn(-2040822537, byteArrayOf(), 1244325567, false)
        val faceTypeStr = h.readString(j, faceTypeKey)
        // Picks the first enum value whose mapped string equals faceTypeStr. The same mapping is
        // repeated in the error branch so the error lists exactly the strings accepted here.
        val ft = OneSignFaceRegisterType.values().firstOrNull {
            val c = when (it) {
                OneSignFaceRegisterType.FaceSetting -> STLbgcz.STLbgdo(-137127760, 940733881, byteArrayOf(), false)
                OneSignFaceRegisterType.MaskFaceSetting -> STLbgcz.STLbgdo(1210994166, -1478302421, byteArrayOf(), false)
            }
            c == faceTypeStr
        } ?: throw ParamError.ValueNotAllowedParam(
            faceTypeKey,
            OneSignFaceRegisterType.values().map {
                when (it) {
                    OneSignFaceRegisterType.FaceSetting -> STLbgcz.STLbgdo(-137127760, 940733881, byteArrayOf(), false)
                    OneSignFaceRegisterType.MaskFaceSetting -> STLbgcz.STLbgdo(1210994166, -1478302421, byteArrayOf(), false)
                }
            },
            faceTypeStr
        )

        val requestParam = h.readString(j, STLbgcz.STLbgdo(-1929573013, -207872886, byteArrayOf(), false))

        // The coroutine resumes through k::resume, so the host must call cb exactly once. A second
        // call throws IllegalStateException, and no call leaves run suspended.
        val ev = suspendCoroutine<AuthResult> { k ->
            val cb: (AuthResult) -> Unit = k::resume
            h.host.dispatch(Destination.Action.RegisterExternalAuth(FaceRegisterAction.Request(ft, requestParam), cb))
        }
        when (ev) {
            AuthResult.Approved -> h.sendSuccess(cid)
            is AuthResult.Pending ->
                h.sendError(cid, PluginError.FailRegister)
            is AuthResult.Canceled -> when (ev.reason) {
                OneSignExternalAuthRegisterCancelReason.FromUser ->
                    h.sendError(cid, PluginError.UserCanceled)
            }
        }
    }
}
