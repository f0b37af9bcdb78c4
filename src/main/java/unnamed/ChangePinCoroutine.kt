/*
 * Runs the change-PIN action as a suspending call: it builds OneSignPinChangeArgs from a flag in
 * the incoming JSON, subscribes a ChangePin destination on the session, and suspends until the
 * action resumes it with a PinChangeEvent. Success and completed events are answered through
 * suspendRespond with result properties, while a cancellation maps its reason to a PluginError
 * sent through suspendRespondError.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Change Pin action handler with Coroutine bridge
 */
internal suspend fun AuthFlowHandler.changePin(json: JSONObject, callbackId: String) {
    // The flag is kept in args so the success branch can later decide whether to add its extra
    // property.
    val args = OneSignPinChangeArgs(
        isWithCloudUpload = readBoolean(json, STLbgcz.STLbgdm(byteArrayOf(), 1156133449, 1202171953, false))
    )

    // Suspends until the change-PIN action reports its outcome
    val event = suspendCoroutine<PinChangeEvent> { continuation ->
        session.subscribe(
            Destination.Action.ChangePin(args, continuation::resume)
        )
    }

    when (event) {
        is PinChangeEvent.SuccessEvent -> suspendRespond(callbackId) {
            it.addProperty(
                STLbgcz.STLbgdt(byteArrayOf(), -556046115, -722002660, -1759451109, -509827286, false),
                event.result()
            )
            // This property is added only when cloud upload was requested; its key comes from the
            // same STLbgdu call used for the completion time below.
            if (args.isWithCloudUpload) {
                it.addProperty(
                    STLbgcz.STLbgdu(868921861, byteArrayOf(), -1083893493, -1683929263, 875278152, false),
                    STLbgcz.STLbgdx(-346298354, 596049530, 1756869723, -660103664, byteArrayOf(), false)
                )
            }
        }

        is PinChangeEvent.CompletedEvent -> suspendRespond(callbackId) {
            it.addProperty(
                STLbgcz.STLbgdt(byteArrayOf(), -556046115, -722002660, -1759451109, -509827286, false),
                event.result()
            )
            it.addProperty(
                STLbgcz.STLbgdu(868921861, byteArrayOf(), -1083893493, -1683929263, 875278152, false),
                event.completedAt()
            )
        }

        is PinChangeEvent.CancelledEvent -> {
            // This when has no else arm, so every CancelReason value must have its own arm here.
            val error = when (event.reason()) {
                PinChangeEvent.CancelReason.FromUser -> PluginError.UserCanceled
                PinChangeEvent.CancelReason.CertRemovedByWrongPinOver5times -> PluginError.FailRemoveOneSign
                PinChangeEvent.CancelReason.ResetPassword -> PluginError.InitOneSignPassword
            }
            suspendRespondError(callbackId, error)
        }
    }
}
