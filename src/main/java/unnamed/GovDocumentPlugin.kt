/*
 * Dispatches named web actions to handlers. Each handler reads its inputs from the JSON params,
 * builds a navigation destination and hands it to host.navigate. Some handlers answer the callback
 * id as soon as the destination is handed off. Others pass a lambda, so the answer comes later
 * when the destination reports a result, and one of the *Result or handleUrlOpened methods turns
 * that result into a success or an error. Transfer results are not tied to any callback and are
 * pushed out through host.send. All handlers share only the host inherited from PluginBridge.
 */
package unnamed

import android.net.Uri

import com.dalridex.oqf.app.feature.gov24.presentation.GovDocumentExportType
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.presentation.navigation.AppNavPopUpTo
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

/**
 * The host passed to PluginBridge is the only collaborator; handlers use host.navigate to open
 * destinations and host.send to emit events.
 */
class GovDocumentPlugin(host: ModuleHost) : PluginBridge(host) {

    /**
     * Each matching branch runs one handler and returns, so at most one handler runs per call. A
     * hash that matches no case, or a matching hash whose equality check fails, falls through to
     * the call after the when block.
     */
    @Suppress("LongMethod")
    override fun launch(
        scope: Lazy<CoroutineScope>,
        callbackId: String,
        actionName: String,
        params: JSONObject,
    ) {
        // Actions are picked by hash first; the dispatcher's equality check confirms the match
        when (actionName.hashCode()) {
            -2117965255 -> if (CallDispatcher.call(actionName, CallDispatcher.STRING_EQUALS, arrayOf<Any>()) as Boolean) {
                handleOpenDialog(callbackId, params)
                return
            }
            -859041962 -> if (CallDispatcher.call(actionName, CallDispatcher.STRING_EQUALS, arrayOf<Any>()) as Boolean) {
                handleDocumentOpen(callbackId, params)
                return
            }
            3352770 -> if (CallDispatcher.call(actionName, CallDispatcher.STRING_EQUALS, arrayOf<Any>()) as Boolean) {
                handleNavigateScreen(callbackId, params)
                return
            }
            3702558 -> if (CallDispatcher.call(actionName, CallDispatcher.STRING_EQUALS, arrayOf<Any>()) as Boolean) {
                handleOpenUri(callbackId, params)
                return
            }
            674661764 -> if (CallDispatcher.call(actionName, CallDispatcher.STRING_EQUALS, arrayOf<Any>()) as Boolean) {
                handleSimpleAction(callbackId, params)
                return
            }
            1035145150 -> if (CallDispatcher.call(actionName, CallDispatcher.STRING_EQUALS, arrayOf<Any>()) as Boolean) {
                handleShowCustom(callbackId, params)
                return
            }
            1306584799 -> if (CallDispatcher.call(actionName, CallDispatcher.STRING_EQUALS, arrayOf<Any>()) as Boolean) {
                handleSubmitDocument(callbackId, params)
                return
            }
        }
        // Reached only when no handler ran, including the case where two action names share a hash
        // but the equality check rejects this one.
        immobilize()
    }

    /**
     * Two fields are read as required and one as optional, in the order BatchArgs takes them. The
     * callback is answered without waiting for any result from the batch destination.
     */
    private fun handleSubmitDocument(callbackId: String, params: JSONObject) {
        val dest = Destination.Batch.Request(
            BatchArgs(
                readRequiredField(params, STLbgcz.STLbgdr(895307127, 303259332, byteArrayOf(), -1352110989, false)),
                readRequiredField(params, STLbgcz.STLbgdv(-384993958, 1260050861, byteArrayOf(), 515118490, -977253612, false)),
                optString(params, STLbgcz.STLbgdu(135830999, byteArrayOf(), 1533742998, -593374427, 1248708777, false)),
            ),
        )
        host.navigate(dest)
        // Success here only means the destination was handed to host.navigate, not that the
        // request finished.
        respond(callbackId)
    }

    /**
     * Nothing responds here. The callback id stays open until the ChannelOp destination calls the
     * lambda, which then answers through handleCallbackResult.
     */
    private fun handleShowCustom(callbackId: String, params: JSONObject) {
        val pluginParams = readRequiredField(params, STLbgcz.STLbgdr(895307127, 303259332, byteArrayOf(), -1352110989, false))
        host.navigate(
            ChannelOpRequest(pluginParams).let { req ->
                Destination.ChannelOp.Show(req) { wrappedResult -> handleCallbackResult(callbackId, wrappedResult) }
            },
        )
    }

    private fun handleNavigateScreen(callbackId: String, params: JSONObject) {
        val url = readRequiredField(params, STLbgcz.STLbgdv(-1319598484, -1464276520, byteArrayOf(), 530972892, -1703659229, false))
        val type = AppNavTransitionType.Screen
        // optBoolean can give null, and only an explicit true picks AppNavPopUpTo.Main. Null and
        // false both give None.
        val clearOnSuccess = optBoolean(params, STLbgcz.STLbgdv(640874138, -1805874793, byteArrayOf(), -1280430424, 1112976438, false))

        // The lambda's data goes to handleFormResult, where null is reported as a user cancel and
        // a non-null object is sent back to the page.
        val action = Destination.NavigationAction.OpenWebPageWithId(
            url,
            null,
            type,
            if (clearOnSuccess == true) AppNavPopUpTo.Main else AppNavPopUpTo.None,
        ) { data -> handleFormResult(callbackId, data) }
        host.navigate(action)
    }

    private fun handleDocumentOpen(callbackId: String, params: JSONObject) {
        // A missing flag counts as true. When it is false, the third and fourth PartnerWebArgs
        // arguments are not read from params; fixed values from STLbgcz are passed instead, so
        // their absence cannot fail the read.
        val hasCorpNumber = optBoolean(params, STLbgcz.STLbgdv(-1703390049, -91296837, byteArrayOf(), 1101183354, -866998613, false)) ?: true
        val args = PartnerWebArgs(
            readRequiredField(params, STLbgcz.STLbgdr(895307127, 303259332, byteArrayOf(), -1352110989, false)),
            optString(params, STLbgcz.STLbgds(-2024977417, 724315884, -1660487461, byteArrayOf(), false)),
            if (hasCorpNumber) readRequiredField(params, STLbgcz.STLbgdu(135830999, byteArrayOf(), 1533742998, -593374427, 1248708777, false)) else STLbgcz.STLbgdt(ByteArray(0), -1576013020, -340461913, -2107015531, 1158399651, false),
            if (hasCorpNumber) readRequiredField(params, STLbgcz.STLbgdn(513447886, byteArrayOf(), -574217166, false)) else STLbgcz.STLbgdt(ByteArray(0), -1576013020, -340461913, -2107015531, 1158399651, false),
            hasCorpNumber,
            optBoolean(params, STLbgcz.STLbgds(1143163107, 1535751526, 1749458617, byteArrayOf(), false)) ?: false,
            optString(params, STLbgcz.STLbgdt(byteArrayOf(), -2134058755, -1860830697, 701070171, -498520259, false)),
        )
        // The result lambda has no callback id, because the callback is already answered on the
        // next step. A later success reaches the page only through host.send.
        host.navigate(
            Destination.Transfer.Request(args) { result -> handleTransferResult(result) },
        )
        respond(callbackId)
    }

    /**
     * One required field builds the PendingRequest. The answer is deferred to handleExportResult,
     * which covers both success and cancel.
     */
    private fun handleOpenDialog(callbackId: String, params: JSONObject) {
        val navRequest = PendingRequest(
            readRequiredField(params, STLbgcz.STLbgdr(895307127, 303259332, byteArrayOf(), -1352110989, false)),
        )
        host.navigate(Destination.Pending(navRequest) { wrappedResult -> handleExportResult(callbackId, wrappedResult) })
    }

    /**
     * The outcome comes back as a Boolean through handleUrlOpened, so an open that fails becomes
     * an OpenUrlFailed error rather than a silent return.
     */
    private fun handleOpenUri(callbackId: String, params: JSONObject) {
        val url = readRequiredField(params, STLbgcz.STLbgdr(895307127, 303259332, byteArrayOf(), -1352110989, false))
        host.navigate(
            Destination.OpenWebBrowser(Uri.parse(url)) { wrappedResult -> handleUrlOpened(callbackId, wrappedResult) },
        )
    }

    /**
     * A missing object is replaced by an empty JSONObject, so the Payload never receives null.
     */
    private fun handleSimpleAction(callbackId: String, params: JSONObject) {
        val navUrl = Destination.Transfer.Payload(
            optJsonObject(params, STLbgcz.STLbgdn(671986226, byteArrayOf(), -1790399558, false)) ?: JSONObject(),
        )
        host.navigate(navUrl)
        respond(callbackId)
    }

    /**
     * Cancelled does nothing, because handleDocumentOpen has already answered the callback. Only
     * Success produces an outgoing message.
     */
    private fun handleTransferResult(result: TransferResult) {
        when (result) {
            is TransferResult.Success -> host.send(HostEvent.Message.Companion.from(result.payload))
            TransferResult.Cancelled -> Unit
        }
    }

    /**
     * On success the response carries an export label plus savePasswordEncData. On cancel the
     * callback fails with UserCanceled.
     */
    private fun handleExportResult(callbackId: String, wrappedResult: ExportOutcome) {
        when (wrappedResult) {
            is ExportOutcome.SuccessResult -> respond(
                callbackId = callbackId,
                successData = { resultData ->
                    resultData.putLazy(STLbgcz.STLbgdo(-179074622, 747248020, byteArrayOf(), false)) { resolveExportLabel(wrappedResult) }
                    resultData.putValue(STLbgcz.STLbgdq(-2122469414, byteArrayOf(), -119316228, -1674656672, false), wrappedResult.savePasswordEncData)
                },
            )
            ExportOutcome.CancelledResult -> respondError(callbackId, PluginError.UserCanceled)
        }
    }

    /**
     * Both branches put an object under the same key. Success2 wraps its data in a new JSONObject
     * and Empty yields an empty one, so the page always receives an object and never an error from
     * this path.
     */
    private fun handleCallbackResult(callbackId: String, wrappedResult: ExportData) {
        respond(
            callbackId = callbackId,
            successData = { resultData ->
                resultData.putJsonObject(
                    STLbgcz.STLbgdx(-130875494, 1337303983, 1238411913, -706498375, byteArrayOf(), false),
                    when (wrappedResult) {
                        is ExportData.Success2 -> JSONObject(wrappedResult.data)
                        ExportData.Empty -> JSONObject()
                    },
                )
            },
        )
    }

    /**
     * Null is the only signal of cancellation here. Any non-null object, even an empty one, is
     * sent back as success.
     */
    private fun handleFormResult(callbackId: String, resultData: JSONObject?) {
        if (resultData != null) {
            respond(
                callbackId = callbackId,
                successData = { params ->
                    params.putJsonObject(
                        STLbgcz.STLbgdx(-130875494, 1337303983, 1238411913, -706498375, byteArrayOf(), false),
                        resultData,
                    )
                },
            )
        } else {
            respondError(callbackId, PluginError.UserCanceled)
        }
    }

    private fun handleUrlOpened(callbackId: String, wrappedResult: Boolean) {
        if (wrappedResult) {
            respond(callbackId)
        } else {
            // A false result adds a fixed message argument from STLbgcz alongside the
            // OpenUrlFailed error.
            respondError(callbackId, PluginError.OpenUrlFailed, STLbgcz.STLbgdr(-1333260653, -1962233533, byteArrayOf(), 1051047296, false))
        }
    }

    companion object {
        @JvmField
        val keyAction = STLbgcz.STLbgdn(-1571912785, byteArrayOf(), -2054936466, false)
        @JvmField
        val keyUrl = STLbgcz.STLbgdm(byteArrayOf(), -577885230, -1223489907, false)
        @JvmField
        val keyStatusCode = STLbgcz.STLbgdw(-201299804, 63533910, -18630556, byteArrayOf(), 88254135, false)
        @JvmField
        val keyDocumentId = STLbgcz.STLbgdv(1588768260, -419520488, byteArrayOf(), -1779798932, 1625219280, false)
        @JvmField
        val keyTarget = STLbgcz.STLbgdp(byteArrayOf(), 1036725871, 1856595968, 1167444553, false)
        @JvmField
        val keyMimeType = STLbgcz.STLbgdx(1674404011, 598223716, -1881882160, -1319118522, byteArrayOf(), false)
        @JvmField
        val keyPageCount = STLbgcz.STLbgdn(698176437, byteArrayOf(), 231380373, false)
        @JvmField
        val keyFileName = STLbgcz.STLbgdq(-1834394881, byteArrayOf(), -649581884, -974825684, false)

        /**
         * The cast assumes a SuccessResult; any other ExportOutcome would throw
         * ClassCastException. The when covers both export types, Submit and Save, with no else
         * branch, and each maps to its own label.
         */
        private fun resolveExportLabel(wrappedResult: ExportOutcome): String = when ((wrappedResult as ExportOutcome.SuccessResult).exportType) {
            GovDocumentExportType.Submit -> STLbgcz.STLbgdu(-23745014, byteArrayOf(), -615296265, 267812401, 1982131609, false)
            GovDocumentExportType.Save -> STLbgcz.STLbgdw(1554066365, 1108084619, -15371794, byteArrayOf(), -505788517, false)
        }
    }
}
