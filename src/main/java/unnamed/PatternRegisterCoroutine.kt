/*
 * Dispatches a pattern registration to the host and suspends until PatternResultEventHandler
 * resumes it with an ExternalAuthRegisterOutcome. A success is reported with the outcome's result
 * added to the response JSON. A user cancel is reported as an error, under cid.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.pinsign.presentation.OneSignExternalAuthRegisterCancelReason
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

internal class PatternRegisterCoroutine(
    private val h: AuthFlowHandler,
    private val cid: String,
) {
    suspend fun run() {
        // The handler resumes the continuation, so the host must invoke it exactly once. A second
        // invocation throws IllegalStateException.
        val ev = suspendCoroutine<ExternalAuthRegisterOutcome> { k ->
            val cb = PatternResultEventHandler(k)
            h.host.dispatch(Destination.Action.RegisterPattern(PatternAuthenticator, cb))
        }
        when (ev) {
            is ExternalAuthRegisterOutcome.Success2 ->
                h.sendSuccess(cid) { putOutcome(ev, it) }
            is ExternalAuthRegisterOutcome.Canceled ->
                when (ev.reason) {
                    OneSignExternalAuthRegisterCancelReason.FromUser ->
                        h.sendError(cid, PluginError.UserCanceled)
                }
        }
    }

    /**
     * Runs inside sendSuccess's builder and writes ev.result into that payload under the key
     * obtained from STLbgcz.
     */
    private fun putOutcome(ev: ExternalAuthRegisterOutcome.Success2, json: JSONObject) {
        json.putValue(
            STLbgcz.STLbgdw(-531760567, 621157082, -1635818820, byteArrayOf(), -620718938, false),
            ev.result
        )
    }
}
