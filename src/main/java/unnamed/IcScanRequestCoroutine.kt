/*
 * Answers a pending IC scan request once an error dialog is dismissed. run checks whether the
 * executor's state holds a server config. If it does, it reads optional fields from the proceed
 * action's payload and derives retry and cancel flags through ErrorMapper. It then clears the IC
 * card PIN and shows an error dialog whose callback sends an issue request built from those fields
 * and the start result. Otherwise it clears the PIN and shows the same dialog, whose callback only
 * sends a fixed response. Both paths reply through the executor's responder under the same
 * requestKey, and only from inside the dialog callback.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Body of the coroutine that [ScanActionExecutor] launches from requestIcScan for a proceed action.
 */
internal class IcScanRequestCoroutine(
    private val executor: ScanActionExecutor,
    private val proceedAction: ScanAction.ProceedAction,
    private val requestKey: String,
    private val startResult: StartIssueVcResult
) {

    /**
     * The parameters shadow the class fields of the same names; run passes those fields, so the
     * values are the same.
     */
    private fun showErrorCallback(executor: ScanActionExecutor, requestKey: String) {
        executor.responder.respond(requestKey, decodeTwoKeysBytesSecond(494458636, byteArrayOf(), -492854539, false))
    }

    /**
     * Packs every mapped payload value into a lambda with a JSONObject receiver and hands it to
     * responder.request. The responder runs the lambda, so nothing is written until the request is
     * built.
     */
    private fun sendIssueRequest(
        executor: ScanActionExecutor,
        requestKey: String,
        isRetry: Boolean,
        isCancel: Boolean,
        command: String?,
        message: String?,
        extra: String?,
        startResult: StartIssueVcResult,
        transactionId: String?,
        number: Int?,
        extraText: String?,
        statusOverride: String?
    ) {

        // The result entry uses failMessage whenever either flag is set. For example, isRetry
        // false and isCancel true gives failMessage; only both false gives successMessage.
        val buildParamsResult: JSONObject.() -> Unit = {
            putString(executor.responder.resultKey, if (isRetry || isCancel) executor.responder.failMessage else executor.responder.successMessage)
            command?.let { putString(decodeTwoKeysBytesSecond(1440277842, byteArrayOf(), 1291034702, false), it) }
            message?.let { putString(decodeFourKeysBytesFourth(-519656904, 1689283670, -206738513, byteArrayOf(), -2045911540, false), it) }
            put(decodeFourKeysBytesSecond(1278952564, byteArrayOf(), -622270050, -1194714924, 198344512, false), extra ?: JSONObject.NULL)
            putString(decodeFourKeysBytesLast(2134427211, 384653095, -2106410819, -666046640, byteArrayOf(), false), startResult.command)
            putString(decodeThreeKeysBytesSecond(1758645480, byteArrayOf(), 71879063, 1368192900, false), startResult.transactionId)
            transactionId?.let { putString(decodeFourKeysBytesFourth(19859436, 1202155049, -2076130599, byteArrayOf(), 860149555, false), it) }
            number?.let { putString(decodeThreeKeysBytesFirst(byteArrayOf(), 776162735, 1486207735, 1019803119, false), it.toString()) }
            extraText?.let {
                // On the success path extraText is written only if it parses as an Int, and in
                // normalized form: "007" becomes "7" and "abc" is dropped. On retry or cancel the
                // raw text goes under two keys instead.
                if (!isRetry && !isCancel) {
                    it.toIntOrNull()?.let { code -> putString(decodeTwoKeysBytesLast(1785189915, 1238894657, byteArrayOf(), false), code.toString()) }
                } else {
                    putString(decodeFourKeysBytesFirst(byteArrayOf(), -1418538146, 189919981, -1016151487, 511599521, false), it)
                    putString(decodeTwoKeysBytesLast(1785189915, 1238894657, byteArrayOf(), false), it)
                }
            }
            if (isRetry || isCancel) {
                // A retry adds one more fixed entry. The status entry falls back from
                // statusOverride to transactionId and then to a fixed string, so it is never left
                // out when a flag is set.
                if (isRetry) putString(decodeTwoKeysBytesFirst(byteArrayOf(), -1641898933, 1552293095, false), decodeThreeKeysBytesThird(2094736628, 1943300875, byteArrayOf(), -602724757, false))
                putString(
                    decodeFourKeysBytesFourth(-1806805225, 395282293, -1042193179, byteArrayOf(), -1065706313, false),
                    statusOverride ?: transactionId ?: decodeFourKeysBytesFirst(byteArrayOf(), 1725277249, 318883375, 452585631, -1775898406, false)
                )
            }
            putString(decodeTwoKeysBytesLast(1792361328, -104611402, byteArrayOf(), false),
                if (isCancel) decodeTwoKeysBytesSecond(494458636, byteArrayOf(), -492854539, false)
                else ConfigProvider.accessor.getDeviceId()
            )
        }

        // The second parameter of request keeps its default value.
        executor.responder.request(
            requestKey,
            buildParametersBlock = buildParamsResult,
        )
    }

    suspend fun run(scope: CoroutineScope) {
        // A server config selects the detailed issue request; without one, only a plain response
        // is sent.
        if (executor.state.serverConfig != null) {
            ConfigProvider.accessor.setFlag(decodeTwoKeysBytesSecond(-653420041, byteArrayOf(), -79845822, false))
            // optString returns an empty string for a missing key, and takeIf turns blank text
            // such as "  " into null. The builder's ?.let calls then skip these entries.
            val command = proceedAction.payload.optString(decodeTwoKeysBytesSecond(1440277842, byteArrayOf(), 1291034702, false)).takeIf { it.isNotBlank() }
            val message = proceedAction.payload.optString(decodeFourKeysBytesFourth(-519656904, 1689283670, -206738513, byteArrayOf(), -2045911540, false)).takeIf { it.isNotBlank() }
            val transactionId = proceedAction.payload.optString(decodeFourKeysBytesFourth(19859436, 1202155049, -2076130599, byteArrayOf(), 860149555, false)).takeIf { it.isNotBlank() }

            val number = ErrorMapper.mapCode(proceedAction.payload, decodeThreeKeysBytesFirst(byteArrayOf(), 776162735, 1486207735, 1019803119, false))
            val extraText = ErrorMapper.mapMessage(proceedAction.payload, decodeTwoKeysBytesLast(1785189915, 1238894657, byteArrayOf(), false))
            val statusOverride = ErrorMapper.mapMessage(proceedAction.payload, decodeFourKeysBytesFourth(-1806805225, 395282293, -1042193179, byteArrayOf(), -1065706313, false))
            // isNull is true both for an absent key and for an explicit JSON null, so extra stays
            // null then. The builder writes it back as JSONObject.NULL.
            val extra = proceedAction.payload
                .takeIf { !it.isNull(decodeFourKeysBytesSecond(1278952564, byteArrayOf(), -622270050, -1194714924, 198344512, false)) }
                ?.let { ErrorMapper.mapMessage(it, decodeFourKeysBytesSecond(1278952564, byteArrayOf(), -622270050, -1194714924, 198344512, false)) }
            // Both flags come from the same extraText. When isCancel is set, the builder writes
            // the fixed string in place of the device id.
            val isRetry = ErrorMapper.containsId(extraText?.toIntOrNull())
            val isCancel = ErrorMapper.mapFlag(extraText)

            // This branch clears the PIN with a different argument than the one used when no
            // server config exists.
            executor.invokeClearIcCardPinNumber(decodeThreeKeysBytesLast(-971136216, -1395734571, -266643038, byteArrayOf(), false))
            executor.showErrorDialog(decodeTwoKeysBytesSecond(-1995614476, byteArrayOf(), -1655557486, false)) {
                sendIssueRequest(
                    executor, requestKey, isRetry, isCancel, command, message, extra,
                    startResult, transactionId, number, extraText, statusOverride
                )
            }
            // Without this return, execution would fall through and show a second dialog with the
            // plain response callback.
            return
        }

        executor.invokeClearIcCardPinNumber(decodeFourKeysBytesThird(-447884982, 1325621421, byteArrayOf(), 1737133371, 1701448290, false))
        executor.showErrorDialog(decodeTwoKeysBytesSecond(-1995614476, byteArrayOf(), -1655557486, false)) {
            showErrorCallback(executor, requestKey)
        }
    }

}
