/*
 * Takes action requests through launch and sends each one to a handler. The handler is picked by
 * an Int computed from the action string, then confirmed by a Boolean check on the same string.
 * Six handlers start work by building a six-slot argument array and passing it to
 * ConstantTable.invokeByCode. Each such array holds the resolved scope, a coroutine object that
 * receives this plugin and the request id, and an Int. The other two handlers move the host to a
 * result destination and answer at once. Outcomes come back as a ScanResult through dispatchResult
 * and handleResult, which send a success or error reply keyed by the same request id.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext

/**
 * The same ModuleHost instance is handed both to the PluginBridge constructor and to the
 * moduleHost field, so both refer to one host object.
 */
class DocumentPlugin(host: ModuleHost) : PluginBridge(host) {

    /**
     * Exposed as a plain Java field through JvmField, so Java callers read it directly without a
     * getter.
     */
    @JvmField
    val moduleHost: ModuleHost = host

    companion object {
        /**
         * These ten constants are each computed once, through StringDecoder, when the companion
         * object is first initialized; any exception from a decode call would surface at that
         * point, before the class can be used.
         */
        @JvmField
        val firstText: String = StringDecoder.decodeString(byteArrayOf(), 98621164, 1511792861, -1735066721, -538601654, false)
        @JvmField
        val secondText: String = StringDecoder.decodeString(-1246674331, byteArrayOf(), 1066805958, false)
        @JvmField
        val thirdText: String = StringDecoder.decodeStringA(1300267875, -823994551, byteArrayOf(), false)
        @JvmField
        val fourthText: String = StringDecoder.decodeString(191212787, byteArrayOf(), 1561043997, 296199919, false)
        @JvmField
        val fifthText: String = StringDecoder.decodeString(-865602515, -872725592, -1334262542, byteArrayOf(), false)
        @JvmField
        val sixthText: String = StringDecoder.decodeString(-1041647327, 171756248, byteArrayOf(), -1628586182, false)
        @JvmField
        val seventhText: String = StringDecoder.decodeStringA(452391839, -995625278, byteArrayOf(), false)
        @JvmField
        val eighthText: String = StringDecoder.decodeString(96280178, -288150430, -842541547, byteArrayOf(), false)
        @JvmField
        val ninthText: String = StringDecoder.decodeString(1771789271, -1516822659, byteArrayOf(), -839957552, false)
        @JvmField
        val tenthText: String = StringDecoder.decodeString(693071936, 2105198922, byteArrayOf(), 330802637, false)

        /**
         * A fixed empty string kept alongside the decoded constants and exposed as a Java field.
         */
        @JvmField
        val emptyText: String = ""

        /**
         * Static entry that lets code outside the class reach the private handleResult; it adds
         * nothing of its own, so the reply depends only on the plugin instance, the request id and
         * the ScanResult passed in.
         */
        fun dispatchResult(plugin: DocumentPlugin, requestId: String?, result: ScanResult) {
            plugin.handleResult(requestId, result)
        }
    }

    /**
     * Maps each ScanResult case to exactly one reply for requestId; only the Success2 branch
     * returns data, and all others send an error code.
     */
    private fun handleResult(requestId: String?, result: ScanResult) {
        when (result) {
            is ScanResult.Success2 -> {
                sendSuccess(requestId) {
                    putSuccessResult(result, it)
                }
            }

            is ScanResult.Failure -> {
                // Only the Failure case forwards a message text; its errorMessage travels with the
                // Unexpected code so the caller can see the cause.
                sendError(requestId, PluginError.Unexpected, result.errorMessage)
            }

            is ScanResult.ScanFailed -> {
                // ScanFailed carries no details here, so only the fixed error code is sent.
                sendError(requestId, PluginError.SMART_PASS_SCAN_FAILED)
            }

            is ScanResult.Empty -> {
                // An Empty result is reported as UserCanceled rather than as an error with data.
                sendError(requestId, PluginError.UserCanceled)
            }

            is ScanResult.Idle -> {
                // An Idle result is reported as the PermissionStorage error.
                sendError(requestId, PluginError.PermissionStorage)
            }
        }
    }

    /**
     * Must only receive a ScanResult.Success2, because the cast below throws ClassCastException
     * for any other case; handleResult calls it only from its Success2 branch.
     */
    private fun putSuccessResult(result: ScanResult, json: JSONObject) {
        // Writes resultData into the reply JSON under a key produced by StringDecoder, so the key
        // is fixed for every success reply.
        putValue(
            json,
            StringDecoder.decodeString(byteArrayOf(), -1394432986, -577722049, -1730377534, false),
            (result as ScanResult.Success2).resultData
        )
        return
    }

    private fun launchOcrData(scope: CoroutineScope, requestId: String?) {
        // Builds the context for the array's context slot from CallDispatcher3. The array passed
        // in has size 1 or 0, depending on whether the parsed decoded number is above 1.
        // Integer.parseInt throws NumberFormatException if the decoded text is not an integer.
        val coroutineContext: CoroutineContext = CallDispatcher3.invokeCode(null, CallDispatcher3.dispatcherCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -1239620181, -282663831, 347703642, false)) > 1) 1 else 0)) as CoroutineDispatcher
        val function2 = OcrCaptureCoroutine(this, requestId)
        // The Int stored in the array is chosen by a comparison. For example, a parsed value of 2
        // gives 2, while 1 or less gives 1.
        val capacity = if (Integer.parseInt(StringDecoder.decodeString(1719323687, byteArrayOf(), -291461785, false)) > 1) 2 else 1
        val dispatcher = ConstantTable.launchCode
        // Six slots, filled below with the scope, the context, a null, the coroutine object, the
        // Int and a final null. Each slot index is picked by comparing a parsed decoded number
        // against a threshold, and any slot left unassigned stays null.
        val args = arrayOfNulls<Any?>(6)
        args[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -1239620181, -282663831, 347703642, false)) > 1) 1 else 0] = scope
        args[if (Integer.parseInt(StringDecoder.decodeString(-1641892739, byteArrayOf(), 435665838, 2128378911, false)) > 0) 1 else 0] = coroutineContext
        args[if (Integer.parseInt(StringDecoder.decodeString(1719323687, byteArrayOf(), -291461785, false)) > 1) 2 else 1] = null
        args[if (Integer.parseInt(StringDecoder.decodeString(1725542200, -1906943399, 1171982409, byteArrayOf(), false)) > 2) 3 else 2] = function2
        args[if (Integer.parseInt(StringDecoder.decodeString(-493367604, -694673446, -1697610281, -805627486, byteArrayOf(4), false)) > 5) 5 else 4] = capacity
        args[if (Integer.parseInt(StringDecoder.decodeString(-1565671234, -1944848336, byteArrayOf(36), -340350781, 1258131252, false)) > 6) 6 else 5] = null
        // The assembled array goes to ConstantTable.invokeByCode with launchCode, and the result
        // is cast to Job. The Job is held only in this local, so this method keeps no handle to
        // it.
        val job = ConstantTable.invokeByCode(null, dispatcher, args) as Job
        return
    }

    /**
     * Same launch pattern as launchOcrData, but the coroutine object also receives the request
     * JSON, which may be null.
     */
    private fun launchDocumentData(scope: CoroutineScope, requestId: String?, json: JSONObject?) {
        val coroutineContext: CoroutineContext = CallDispatcher3.invokeCode(null, CallDispatcher3.dispatcherCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -1239620181, -282663831, 347703642, false)) > 1) 1 else 0)) as CoroutineDispatcher
        val function2 = GetDocumentDataCoroutine(this, requestId, json)
        // Written with <= 1, but the same as the > 1 test in launchOcrData: a parsed value of 1
        // gives 1, and 2 gives 2.
        val capacity = if (Integer.parseInt(StringDecoder.decodeString(1719323687, byteArrayOf(), -291461785, false)) <= 1) 1 else 2
        val dispatcher = ConstantTable.launchCode
        val args = arrayOfNulls<Any?>(6)
        args[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -1239620181, -282663831, 347703642, false)) > 1) 1 else 0] = scope
        args[if (Integer.parseInt(StringDecoder.decodeString(-1641892739, byteArrayOf(), 435665838, 2128378911, false)) > 0) 1 else 0] = coroutineContext
        args[if (Integer.parseInt(StringDecoder.decodeString(1719323687, byteArrayOf(), -291461785, false)) > 1) 2 else 1] = null
        args[if (Integer.parseInt(StringDecoder.decodeString(1725542200, -1906943399, 1171982409, byteArrayOf(), false)) > 4) 4 else 3] = function2
        args[if (Integer.parseInt(StringDecoder.decodeString(-493367604, -694673446, -1697610281, -805627486, byteArrayOf(4), false)) > 5) 5 else 4] = capacity
        args[if (Integer.parseInt(StringDecoder.decodeString(-1565671234, -1944848336, byteArrayOf(36), -340350781, 1258131252, false)) > 6) 6 else 5] = null
        val job = ConstantTable.invokeByCode(null, dispatcher, args) as Job
        return
    }

    /**
     * Replies straight away with no payload. The host is navigated first, so the destination
     * change is requested before the caller hears back.
     */
    private fun handleCancel(scope: CoroutineScope, requestId: String?, json: JSONObject?) {
        val container: Destination = Destination.PluginResult.Cancel
        // getHost() supplies the host here, while the constructor also stores one in moduleHost.
        getHost().navigate(container)
        sendSuccess(requestId)
        return
    }

    /**
     * Same two steps as handleCancel, but the host goes to the StorageDenied destination before
     * the empty success reply.
     */
    private fun handleStorageDenied(scope: CoroutineScope, requestId: String?, json: JSONObject?) {
        val destination: Destination = Destination.PluginResult.StorageDenied
        getHost().navigate(destination)
        sendSuccess(requestId)
        return
    }

    /**
     * Unlike launchOcrData, launchDocumentData and checkDocumentImageList, this launch puts null
     * where those put a CoroutineDispatcher from CallDispatcher3.
     */
    private fun launchQrCodeReader(scope: CoroutineScope, requestId: String?, json: JSONObject?) {
        // The coroutine object gets the plugin, the request id and the request JSON, in that
        // order.
        val function2 = ShowQrReaderCoroutine(this, requestId, json)
        // The Int here is 2 when the parsed value is 2 or less and 3 otherwise; for example, 2
        // gives 2 and 5 gives 3.
        val capacity = if (Integer.parseInt(StringDecoder.decodeString(1725542200, -1906943399, 1171982409, byteArrayOf(), false)) <= 2) 2 else 3
        val dispatcher = ConstantTable.launchCode
        val args = arrayOfNulls<Any?>(6)
        args[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -1239620181, -282663831, 347703642, false)) > 1) 1 else 0] = scope
        args[if (Integer.parseInt(StringDecoder.decodeString(-1641892739, byteArrayOf(), 435665838, 2128378911, false)) > 0) 1 else 0] = null
        args[if (Integer.parseInt(StringDecoder.decodeString(1719323687, byteArrayOf(), -291461785, false)) > 3) 3 else 2] = null
        args[if (Integer.parseInt(StringDecoder.decodeString(1725542200, -1906943399, 1171982409, byteArrayOf(), false)) > 4) 4 else 3] = function2
        args[if (Integer.parseInt(StringDecoder.decodeString(-493367604, -694673446, -1697610281, -805627486, byteArrayOf(4), false)) > 5) 5 else 4] = capacity
        args[if (Integer.parseInt(StringDecoder.decodeString(-1565671234, -1944848336, byteArrayOf(36), -340350781, 1258131252, false)) > 4) 5 else 4] = null
        val job = ConstantTable.invokeByCode(null, dispatcher, args) as Job
        return
    }

    /**
     * Starts the coroutine object without request JSON and with null in the context slot, like
     * launchQrCodeReader.
     */
    private fun launchScan(scope: CoroutineScope, requestId: String?) {
        val function2 = ScanCoroutine(this, requestId)
        // A parsed value of 5 gives 4 here, while 4 or less gives 3.
        val capacity = if (Integer.parseInt(StringDecoder.decodeString(1725542200, -1906943399, 1171982409, byteArrayOf(), false)) > 4) 4 else 3
        val dispatcher = ConstantTable.launchCode
        val args = arrayOfNulls<Any?>(6)
        args[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -1239620181, -282663831, 347703642, false)) > 1) 1 else 0] = scope
        args[if (Integer.parseInt(StringDecoder.decodeString(-1641892739, byteArrayOf(), 435665838, 2128378911, false)) > 0) 1 else 0] = null
        args[if (Integer.parseInt(StringDecoder.decodeString(1719323687, byteArrayOf(), -291461785, false)) > 1) 2 else 1] = null
        args[if (Integer.parseInt(StringDecoder.decodeString(1725542200, -1906943399, 1171982409, byteArrayOf(), false)) > 4) 4 else 3] = function2
        args[if (Integer.parseInt(StringDecoder.decodeString(-493367604, -694673446, -1697610281, -805627486, byteArrayOf(4), false)) > 3) 4 else 3] = capacity
        args[if (Integer.parseInt(StringDecoder.decodeString(-1565671234, -1944848336, byteArrayOf(36), -340350781, 1258131252, false)) > 4) 5 else 4] = null
        val job = ConstantTable.invokeByCode(null, dispatcher, args) as Job
        return
    }

    /**
     * Launches with null in the context slot, passing the request JSON to the coroutine object.
     */
    private fun registerBoardingPass(scope: CoroutineScope, requestId: String?, json: JSONObject?) {
        // Argument order here is plugin, JSON, request id, not the request-id-first order used by
        // GetDocumentDataCoroutine and ShowQrReaderCoroutine.
        val function2 = BoardingPassCoroutine(this, json, requestId)
        val capacity = if (Integer.parseInt(StringDecoder.decodeString(1725542200, -1906943399, 1171982409, byteArrayOf(), false)) > 4) 4 else 3
        val dispatcher = ConstantTable.launchCode
        val args = arrayOfNulls<Any?>(6)
        args[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -1239620181, -282663831, 347703642, false)) > 1) 1 else 0] = scope
        args[if (Integer.parseInt(StringDecoder.decodeString(-1641892739, byteArrayOf(), 435665838, 2128378911, false)) > 0) 1 else 0] = null
        args[if (Integer.parseInt(StringDecoder.decodeString(1719323687, byteArrayOf(), -291461785, false)) > 3) 3 else 2] = null
        args[if (Integer.parseInt(StringDecoder.decodeString(1725542200, -1906943399, 1171982409, byteArrayOf(), false)) > 4) 4 else 3] = function2
        args[if (Integer.parseInt(StringDecoder.decodeString(-493367604, -694673446, -1697610281, -805627486, byteArrayOf(4), false)) > 3) 4 else 3] = capacity
        args[if (Integer.parseInt(StringDecoder.decodeString(-1565671234, -1944848336, byteArrayOf(36), -340350781, 1258131252, false)) > 4) 5 else 4] = null
        val job = ConstantTable.invokeByCode(null, dispatcher, args) as Job
        return
    }

    /**
     * Dispatcher-backed launch like launchOcrData; the coroutine object receives the JSON before
     * the request id.
     */
    private fun checkDocumentImageList(scope: CoroutineScope, requestId: String?, json: JSONObject?) {
        val coroutineContext: CoroutineContext = CallDispatcher3.invokeCode(null, CallDispatcher3.dispatcherCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -1239620181, -282663831, 347703642, false)) > 1) 1 else 0)) as CoroutineDispatcher
        val function2 = CheckDocumentImageListCoroutine(this, json, requestId)
        val capacity = if (Integer.parseInt(StringDecoder.decodeString(1719323687, byteArrayOf(), -291461785, false)) > 1) 2 else 1
        val dispatcher = ConstantTable.launchCode
        val args = arrayOfNulls<Any?>(6)
        args[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -1239620181, -282663831, 347703642, false)) > 1) 1 else 0] = scope
        args[if (Integer.parseInt(StringDecoder.decodeString(-1641892739, byteArrayOf(), 435665838, 2128378911, false)) > 0) 1 else 0] = coroutineContext
        args[if (Integer.parseInt(StringDecoder.decodeString(1719323687, byteArrayOf(), -291461785, false)) > 3) 3 else 2] = null
        // This slot test is written with <= 2, so a parsed value of 2 or less selects index 2 and
        // anything larger selects 3.
        args[if (Integer.parseInt(StringDecoder.decodeString(1725542200, -1906943399, 1171982409, byteArrayOf(), false)) <= 2) 2 else 3] = function2
        args[if (Integer.parseInt(StringDecoder.decodeString(-493367604, -694673446, -1697610281, -805627486, byteArrayOf(4), false)) > 5) 5 else 4] = capacity
        args[if (Integer.parseInt(StringDecoder.decodeString(-1565671234, -1944848336, byteArrayOf(36), -340350781, 1258131252, false)) > 4) 5 else 4] = null
        val job = ConstantTable.invokeByCode(null, dispatcher, args) as Job
        return
    }

    /**
     * Overrides the PluginBridge entry point. If no branch accepts the action, abort() runs, and
     * the handlers do not receive the scope, requestId or json.
     */
    override fun launch(scope: Lazy<out CoroutineScope>, requestId: String, action: String, json: JSONObject) {
        // The Int computed from action only narrows the choice. Each branch still has to pass its
        // own Boolean test before a handler runs; otherwise control leaves the when and reaches
        // abort().
        when (ConstantTable.invokeByCode(action, ConstantTable.stringHashCode, arrayOf<Any?>()) as Int) {
            -1537308821 -> {
                // Second check on the same action string. If it fails, no handler runs even though
                // the Int matched a case.
                if (CallDispatcher3.invokeCode(action, CallDispatcher3.stringMatchCode, arrayOf<Any?>()) as Boolean) {
                    // The Lazy scope is only unwrapped through ConstantTable once a branch has
                    // passed both checks. An action that matches nothing never unwraps it.
                    handleStorageDenied(ConstantTable.invokeByCode(scope, ConstantTable.lazyValueCode, arrayOf<Any?>()) as CoroutineScope, requestId, json)
                    return
                }
            }

            -1533441614 -> {
                if (CallDispatcher3.invokeCode(action, CallDispatcher3.stringMatchCode, arrayOf<Any?>()) as Boolean) {
                    launchOcrData(ConstantTable.invokeByCode(scope, ConstantTable.lazyValueCode, arrayOf<Any?>()) as CoroutineScope, requestId)
                    return
                }
            }

            -1318878440 -> {
                if (CallDispatcher3.invokeCode(action, CallDispatcher3.stringMatchCode, arrayOf<Any?>()) as Boolean) {
                    handleCancel(ConstantTable.invokeByCode(scope, ConstantTable.lazyValueCode, arrayOf<Any?>()) as CoroutineScope, requestId, json)
                    return
                }
            }

            -206958186 -> {
                if (CallDispatcher3.invokeCode(action, CallDispatcher3.stringMatchCode, arrayOf<Any?>()) as Boolean) {
                    checkDocumentImageList(ConstantTable.invokeByCode(scope, ConstantTable.lazyValueCode, arrayOf<Any?>()) as CoroutineScope, requestId, json)
                    return
                }
            }

            -22939728 -> {
                if (CallDispatcher3.invokeCode(action, CallDispatcher3.stringMatchCode, arrayOf<Any?>()) as Boolean) {
                    registerBoardingPass(ConstantTable.invokeByCode(scope, ConstantTable.lazyValueCode, arrayOf<Any?>()) as CoroutineScope, requestId, json)
                    return
                }
            }

            // Like the other branches, this one returns right after its handler, so at most one
            // handler runs per call.
            3524221 -> {
                if (CallDispatcher3.invokeCode(action, CallDispatcher3.stringMatchCode, arrayOf<Any?>()) as Boolean) {
                    launchScan(ConstantTable.invokeByCode(scope, ConstantTable.lazyValueCode, arrayOf<Any?>()) as CoroutineScope, requestId)
                    return
                }
            }

            152814043 -> {
                if (CallDispatcher3.invokeCode(action, CallDispatcher3.stringMatchCode, arrayOf<Any?>()) as Boolean) {
                    launchDocumentData(ConstantTable.invokeByCode(scope, ConstantTable.lazyValueCode, arrayOf<Any?>()) as CoroutineScope, requestId, json)
                    return
                }
            }

            380762109 -> {
                if (CallDispatcher3.invokeCode(action, CallDispatcher3.stringMatchCode, arrayOf<Any?>()) as Boolean) {
                    launchQrCodeReader(ConstantTable.invokeByCode(scope, ConstantTable.lazyValueCode, arrayOf<Any?>()) as CoroutineScope, requestId, json)
                    return
                }
            }

        }
        // Reached when the Int matches no case, or when a matching case's Boolean check fails, so
        // every action that is not accepted ends here.
        abort()
    }
}
