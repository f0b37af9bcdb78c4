/*
 * Handles two jobs with the message resources and a clear action given at construction. The first
 * job recovers from a failed delete: it runs the clear action and sends a success or failure
 * reply. The second builds a JSON response from a request's query options. It filters and sorts
 * the response's key names, then picks one of three output shapes. Nothing is stored between calls
 * except the two constructor values.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the message resources used for every reply, and a suspendable clear action that is invoked
 * only from the recoverable-failure path.
 */
internal class AddressVcActionExecutor(
    private val resources: MessageResources,
    private val clearAction: suspend () -> Result<Unit>,
) {
    /**
     * Returns false without logging or replying when the error is not recoverable. Returns true
     * once a success or failure reply has been sent for requestId, so the caller should not reply
     * again.
     */
    private suspend fun handleSafeWalletCaDataClearDeleteFailure(
        requestId: String,
        error: Throwable,
    ): Boolean {
        return when {
            !ErrorMessages.isRecoverable(error) -> false
            else -> {
                Logger2.errorThrowableFormatted(error, StringDecoder.decodeDataTwoKeys(byteArrayOf(), -104991478, 1353443199, false))
                // A thrown exception and a failed result are handled alike.
                runCatching { clearAction() }
                    .getOrElse { Result.failure(it) }
                    .fold(
                        onSuccess = {
                            Logger2.info(StringDecoder.decodeTwoKeysDataKey(-770569604, 1207116590, byteArrayOf(), 1079236941, false))
                            resources.sendSuccess(requestId) { onSafeWalletCaDataCleared(it) }
                        },
                        onFailure = {
                            Logger2.errorThrowable(it, StringDecoder.decodeKeyDataTwoKeys(-50398866, byteArrayOf(), 1622614160, -918716718, false))
                            resources.sendFailure(
                                requestId,
                                it,
                                resources.formatResource(R.string.mobile_id_plugin_response_vc_action_executor_handle_safe_wallet_ca_data_clear_delete_failure_failed),
                            )
                        },
                    )
                // Reached after either branch of the fold, so true is returned whether the clear
                // action succeeded or failed.
                true
            }
        }
    }

    private fun buildResponseJson(response: JSONObject, request: JSONObject): JSONObject {
        // Looks for the query options in one nested object, then in another, and falls back to the
        // request itself, so flat requests are read too.
        val query = request.optJSONObject(StringDecoder.decodeKeyDataThreeKeys(-1345292243, byteArrayOf(), -968866778, 1343359785, -1154907618, false))
            ?: request.optJSONObject(StringDecoder.decodeThreeKeysDataKey(-1527759218, 1785818372, -80055792, byteArrayOf(), -836499518, false))
            ?: request
        // The second key is consulted only when the first yields no normalized value, so
        // requestedField is null when neither key is present.
        val requestedField = ErrorMessages.normalizePair(ErrorMessages.extractName(query, StringDecoder.decodeFourKeysData(-1342915545, 1024791901, 884181892, -1418680919, byteArrayOf(), false)))
            ?: ErrorMessages.normalizePair(ErrorMessages.extractName(query, StringDecoder.decodeThreeKeysDataKey(1394199893, -191991297, 1820725607, byteArrayOf(), -1163420042, false)))
        val matchAnyField = requestedField.equals(
            StringDecoder.decodeDataFourKeys(byteArrayOf(), 958471111, -385905666, -1656678633, -1879210828, false),
            ignoreCase = true,
        )
        val lowerBound = ErrorMessages.normalizeBound(ErrorMessages.extractName(query, StringDecoder.decodeDataFourKeys(byteArrayOf(), 865154345, 429356701, 1721804307, 651012952, false)))
        val upperBound = ErrorMessages.normalizeBound(ErrorMessages.extractName(query, StringDecoder.decodeDataThreeKeys(byteArrayOf(), 1281655233, 1814106092, -1247934451, false)))
        // The sort key falls back to a fixed value when the query names none.
        val requestedSort = ErrorMessages.normalizePair(ErrorMessages.extractName(query, StringDecoder.decodeKeyDataThreeKeys(-526097675, byteArrayOf(), -541494856, 893881815, 712038302, false)))
            ?: StringDecoder.decodeDataFourKeys(byteArrayOf(), -861457146, -679990707, 1625870644, -1653764401, false)
        val compact = query.optBoolean(StringDecoder.decodeTwoKeysDataTwoKeys(-1883611618, -1466008720, byteArrayOf(), -894019263, -468507243, false), false)
        val listAll = query.optBoolean(StringDecoder.decodeThreeKeysDataKey(1364328907, -1159701915, -1698791126, byteArrayOf(), -1862534612, false), false)
        // Entries are built from the response's key names, not its values, and each one is
        // normalized before filtering.
        val entries = ErrorMessages.fromJsonArray(response.names())
            .map { ErrorMessages.normalizeEntry(it, true) }
        // Keeps entries that match the requested field and lie within the optional bounds.
        val values = entries
            .filter { entry ->
                val order = ErrorMessages.orderKey(entry)
                val match = ErrorMessages.matchKey(entry)
                // With no requested field, every entry passes. With a specific field, only entries
                // whose match key equals it pass. With the special value compared above, only
                // entries with no name under the checked key pass.
                val fieldMatches = when {
                    requestedField.isNullOrBlank() -> true
                    !matchAnyField -> match == requestedField
                    else -> ErrorMessages.extractName(entry, StringDecoder.decodeTwoKeysDataTwoKeys(698335513, -2116515752, byteArrayOf(), 1486643668, 1655607349, false)).isNullOrBlank()
                }
                // Once either bound is set, an entry with a null order key is dropped; with
                // neither bound set, order plays no part.
                val aboveLower = lowerBound == null || (order != null && order >= lowerBound)
                val belowUpper = upperBound == null || (order != null && order <= upperBound)
                fieldMatches && aboveLower && belowUpper
            }
            .sortedWith { left, right -> compareByField(requestedSort, left, right) }
        // listAll wins over compact when both are true. It reports every normalized entry and
        // ignores the field and bound filters entirely.
        return when {
            listAll -> JSONObject().apply {
                putValue(resources.responseKey(), resources.responseValue())
                putValue(StringDecoder.decodeTwoKeysDataKey(-68411764, 923748573, byteArrayOf(), -1156744619, false), ErrorMessages.toJsonValue(entries))
                put(StringDecoder.decodeDataTwoKeys(byteArrayOf(), 906684168, 1584963575, false), JSONArray(ErrorMessages.toJsonObjects(entries)))
            }
            compact -> JSONObject().apply {
                putValue(resources.responseKey(), resources.responseValue())
                putValue(StringDecoder.decodeTwoKeysDataKey(-68411764, 923748573, byteArrayOf(), -1156744619, false), ErrorMessages.toJsonValue(values))
            }
            else -> JSONObject(response.toString()).apply {
                // The count is the size of the filtered, sorted list placed in the array beside
                // it.
                put(StringDecoder.decodeTwoKeysDataKey(-2124596889, 1582488450, byteArrayOf(), -1849774574, false), values.size)
                put(StringDecoder.decodeDataFourKeys(byteArrayOf(), -309819463, -1394032438, -1678996574, -1655834910, false), JSONArray(values))
            }
        }
    }
}
