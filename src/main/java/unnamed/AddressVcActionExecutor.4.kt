/*
 * Builds the reply to a request for wallet VCs to change. handleRespond fetches the current VC
 * info, turns it into a JSONObject, adds the reporter's result key and message plus circuitId, obj
 * and retcode, and sends it to reporter.reportSuccess under resultKey. If the fetch fails, it logs
 * the error's class name and message and reports a failure with a localized string resource
 * instead. dispatchRespondSafeWalletServiceVcsForChange reports success under serviceCode and lets
 * a block fill in the JSON. All output goes through the VcActionReporter given at construction.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.govapp.VcStatusInfo
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * 안심지갑 응답: VC 변경 응답
 */
internal class AddressVcActionExecutor(
    @JvmField val context: Context,
    @JvmField val reporter: VcActionReporter
) {
    private suspend fun handleRespond(
        resultKey: String,
        circuitId: String,
        obj: String,
        retcode: Int
    ) {
        // Each call builds a new AddressVcFetcher, so nothing is cached between calls. The result
        // of invoke decides whether the success branch or the failure branch runs.
        AddressVcFetcher(context).invoke()
            .onSuccess { info ->
                ObfuscatedLogger.debugJson(
                    StringDecoder.decodeStringB(-1118528980, -1678815726, 1469773290, -1094994186, byteArrayOf(), false),
                    StringDecoder.decodeStringC(277829827, byteArrayOf(), -716268532, 1282148350, false),
                    mapOf(
                        "resultKey" to resultKey,
                        StringDecoder.decodeStringD(-2060777707, -1315104587, -1525266017, byteArrayOf(), 1358335888, false) to info.vcs.size,
                        StringDecoder.decodeStringE(1273327808, byteArrayOf(), 1290457170, false) to info
                    )
                )
                // Encoding info with kotlinx.serialization and parsing it again gives a mutable
                // org.json object. The fields added below then sit at the top level next to the
                // serialized VC fields.
                val dU = JSONObject(Json.encodeToString(info))
                putString(dU, reporter.getResultKey(), reporter.getSuccessMessage())
                putString(dU, StringDecoder.decodeStringE(114230654, byteArrayOf(), 1437727026, false), StringDecoder.decodeStringD(-1865458649, 817095953, -1472669975, byteArrayOf(), 1713625044, false))
                putString(dU, StringDecoder.decodeStringH(-1043831109, -1911597249, 1875291489, byteArrayOf(), false), StringDecoder.decodeStringG(-3532856, -810719856, byteArrayOf(), 1454008501, -2079202613, false))
                putString(dU, StringDecoder.decodeStringH(1752538945, 590224170, 305370980, byteArrayOf(), false), circuitId)
                putString(dU, StringDecoder.decodeStringE(-378681149, byteArrayOf(), 397940937, false), obj)
                putInt(dU, StringDecoder.decodeStringA(953689065, -988755619, byteArrayOf(), false), retcode)
                // This flag is true only for a positive retcode. For example, retcode 1 gives
                // true, while 0 or -1 gives false.
                dU.put(StringDecoder.decodeStringF(byteArrayOf(), 132853975, -296690945, -1090435169, false), retcode > 0)
                // Success is reported under the caller's resultKey. The reporter's own
                // getResultKey only names a field inside the payload.
                reporter.reportSuccess(resultKey, dU)
            }
            .onFailure { err ->
                ObfuscatedLogger.logError(
                    StringDecoder.decodeStringB(-1118528980, -1678815726, 1469773290, -1094994186, byteArrayOf(), false),
                    StringDecoder.decodeStringE(1819520283, byteArrayOf(), -1284606623, false),
                    err
                )
                ObfuscatedLogger.debugJson(
                    StringDecoder.decodeStringB(-1118528980, -1678815726, 1469773290, -1094994186, byteArrayOf(), false),
                    StringDecoder.decodeStringF(byteArrayOf(), -1884098562, -1500912501, -688457231, false),
                    mapOf(
                        "resultKey" to resultKey,
                        StringDecoder.decodeStringJ(1632773512, 584208372, byteArrayOf(), -1712211568, false) to err.javaClass.simpleName,
                        StringDecoder.decodeStringI(593651100, byteArrayOf(), -584730256, -1987959784, 1629773237, false) to err.message
                    )
                )
                // A failed fetch still answers under the same resultKey, so the caller gets a
                // reply either way. The text comes from the string resource through
                // reporter.formatResource.
                reporter.reportFailure(resultKey, err, reporter.formatResource(R.string.mobile_id_plugin_response_vc_action_executor_respond_safe_wallet_service_vcs_for_change_failed))
            }
    }

    // Responds to serviceCode; the block fills in the response data.
    private fun dispatchRespondSafeWalletServiceVcsForChange(
        serviceCode: String,
        resultKey: String,
        circuitId: String,
        retcode: Int
    ) {
        // The reply is keyed by serviceCode, not resultKey. resultKey, circuitId and retcode are
        // only passed on to the block together with the json it receives.
        reporter.reportSuccess(
            serviceCode,
            block = { json ->
                onRespondSafeWalletServiceVcsForChange(this, resultKey, circuitId, retcode, json)
            }
        )
    }

}
