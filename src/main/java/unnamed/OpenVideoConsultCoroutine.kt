/*
 * Opens a video consultation requested through a plugin call and reports the outcome to `target`.
 * It checks the camera permission first and then the microphone permission, and reads the
 * consultation fields from `params`. It then chooses a screen by the `center` value. After calling
 * `host.navigate`, it suspends until that screen's event object resumes the coroutine with a
 * Boolean. That Boolean decides whether `sendSuccess` or `sendError` is called.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.victory.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import timber.log.Timber

suspend fun VideoConsultHandler.openVideoConsult(target: String, params: JSONObject) {
    // If a permission is missing, only that permission's error is sent, and no parameters are read
    // or logged.
    if (!deviceInfo.getCameraPermissionChecker().checkEnabled()) {
        sendError(target, PluginError.PermissionCamera)
        return
    }
    if (!deviceInfo.getMicPermissionChecker().checkEnabled()) {
        sendError(target, PluginError.MicroPermissionDenied)
        return
    }
    Timber.d("openVideoConsult >>> params:${params.toString(2)}")
    val token: String? = optJsonString(params, STLbgcz.STLbgdt(byteArrayOf(), -46598023, -905183617, -5375818, 1488466652, false))
    val center: String? = optJsonString(params, STLbgcz.STLbgdm(byteArrayOf(), -1279260958, -1944352333, false))
    val centerId: String? = optJsonString(params, STLbgcz.STLbgdw(1006580247, 1824694006, -903812074, byteArrayOf(), 833859325, false))
    val reservationId: String? = optJsonString(params, STLbgcz.STLbgdw(835023447, 705923498, 1072229350, byteArrayOf(), 1783269152, false))
    val customerId: String? = optJsonString(params, STLbgcz.STLbgdu(-988465834, byteArrayOf(), 959038869, -1012941416, 1888043327, false))
    val reservationDate: String? = optJsonString(params, STLbgcz.STLbgds(1331523683, 1101026387, -1929964224, byteArrayOf(), false))
    // A missing goods object falls back to a serialized empty JSON object, so `goodsInfo` is never
    // null when it is passed to `TrustVideoArgs`.
    val goodsInfo: String = optJsonObject(params, STLbgcz.STLbgdp(byteArrayOf(), 284769259, -1323783105, -2058672889, false))?.toString()
        ?: JSONObject().toString()
    val productTypeCode: String? = optJsonString(params, STLbgcz.STLbgdn(1004042392, byteArrayOf(), -1997290369, false))
    val callingId: String? = optJsonString(params, STLbgcz.STLbgdx(-1634267419, 1988841144, -978068229, -1710722347, byteArrayOf(), false))
    // A non-empty name gets a space and the assignee string resource appended, so X becomes "X "
    // plus the resource text; a null or empty name uses the `STLbgcz` value instead.
    val consultantName: String = optJsonString(params, STLbgcz.STLbgdn(1163303956, byteArrayOf(), -1861188517, false)).run {
        if (this?.isNotEmpty() == true) "$this ${appResources.getString(R.string.victory_assignee_name)}"
        else STLbgcz.STLbgdn(-674100056, byteArrayOf(), 617767275, false)
    }
    // The name and product type are read from this nested object only when it is present;
    // otherwise both are null.
    val prAgent: JSONObject? = optJsonObject(params, STLbgcz.STLbgdx(-623269960, -329628761, -1827810921, -1538269260, byteArrayOf(), false))
    val prAgentName: String? = prAgent?.let {
        optJsonString(it, STLbgcz.STLbgdv(-1212872207, 1186663498, byteArrayOf(), 2123466057, 732358897, false))
    }
    val prAgentProductType: String? = prAgent?.let {
        optJsonString(it, STLbgcz.STLbgdp(byteArrayOf(), -699445254, -1006612348, -1279158410, false))
    }
    // Any `center` value that matches neither center name, including null, returns here without
    // sending a success or an error to `target`.
    val success: Boolean = when (center) {
        VideoConsultHandler.Center.NormalVideo.centerName -> {
            // Only this path passes the token, reservation fields and PR agent fields on to the
            // screen.
            val args: VideoChatArgs = VideoChatArgs(
                token = token,
                center = center,
                centerId = centerId,
                reservationId = reservationId,
                customerId = customerId,
                reservationDate = reservationDate,
                productTypeCode = productTypeCode,
                callingId = callingId,
                consultantName = consultantName,
                prAgentName = prAgentName,
                prAgentProducTypeCode = prAgentProductType
            )
            // Suspends until the consulting screen reports its result.
            suspendCoroutine<Boolean> { continuation: Continuation<Boolean> ->
                host.navigate(
                    NavigationAction.ConsultingAction.VideoChatConsulting(
                        args,
                        OpenVideoConsultResultEvent(continuation)
                    )
                )
            }

        }

        // This path uses only `callingId`, `goodsInfo` and `consultantName` from the parsed
        // values.
        VideoConsultHandler.Center.UntactTrust.centerName -> {
            val args = TrustVideoArgs(
                callingId = callingId,
                goodsInfo = goodsInfo,
                consultantName = consultantName
            )
            // The screen must invoke the event exactly once, because resuming the same
            // continuation a second time throws `IllegalStateException`.
            suspendCoroutine { continuation: Continuation<Boolean> ->
                host.navigate(
                    NavigationAction.ConsultingAction.UntactTrustConsulting(
                        args,
                        OpenVideoConsultUntactEvent(continuation)
                    )
                )
            }
        }

        else -> return
    }
    // A false result from either screen is reported as `PluginError.Unexpected`.
    if (success) {
        sendSuccess(target)
    } else {
        sendError(target, PluginError.Unexpected)
    }
}
