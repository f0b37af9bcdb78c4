/*
 * Resolves a user type for a response key and answers it in stages through replyStatus, replyData
 * and replyError on HomeRepository2. getUserType reads the stored type through the session's
 * status query. It then either fetches customer info and saves a fresh type through the type
 * saver, or answers with the stored type, depending on whether one exists and on the hash checker.
 * The three private JSONObject builders each write the same decoded status key with Success status
 * and a nested data object under the same three decoded field keys, so every data reply has one
 * shape whatever its source.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.model.DomainResult
import org.json.JSONObject
import timber.log.Timber
import unnamed.HomeRepository2.UserTypeResultStatus
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Answers [responseKey] with the user type: the locally stored one, or one fetched from the
 * customer info and saved again.
 */
suspend fun HomeRepository2.getUserType(accountId: String, responseKey: String) {
    val statusQueryer = getSession().getStatusQuery()
    // A null result means nothing is stored for accountId and leads to a first fetch; any other
    // value is checked against the hash checker below.
    val cachedUserType = statusQueryer.queryStatus(accountId)

    when (cachedUserType) {
        null -> {
            // The New status is sent before the fetch, so the same responseKey gets a status reply
            // first and a data or error reply afterwards.
            replyStatus(responseKey) { obj -> obj.putValue(StringDecoder.decodeText(byteArrayOf(), 150731241, -1773694969, -1757005025, -1332020507, false), UserTypeResultStatus.New.status)
                Unit }

            val fetchResult: DomainResult<CustomerInfo> = getSession().getCustomerInfoFetcher().fetchCustomerInfo()
            when (fetchResult) {
                is DomainResult.Failure -> {
                    Timber.e(fetchResult.error.toString())
                    // A failed fetch still ends in a Success reply: accountId, a fixed decoded
                    // value and the current time, formatted with this pattern in the default
                    // locale, take the place of the fetched type.
                    val compactFormat = SimpleDateFormat(StringDecoder.decodeFormat(758902911, 552168594, -1956114958, 1886512356, byteArrayOf(), false), Locale.getDefault())
                    replyData(responseKey) { obj -> obj.putFormattedDate(accountId, compactFormat, obj) }
                    return
                }

                is DomainResult.Success -> {
                    val info = fetchResult.data
                    val typeSaver = getSession().getTypeSaver()
                    // The save result is checked twice. A success value leads to a data reply, and
                    // an exception leads to a log line and PluginError.Unexpected. For any Result
                    // exactly one of the two branches runs.
                    val saveResult = typeSaver.save(info.key(), info.secondKey())
                    if (saveResult.isSuccess) {
                        val savedUserType = saveResult.getOrThrow()
                        replyData(responseKey) { obj -> obj.putSavedUserType(savedUserType, obj) }
                    }
                    saveResult.exceptionOrNull()?.let {
                        Timber.e(it.toString())
                        replyError(responseKey, PluginError.Unexpected)
                    }
                }
            }
        }

        else -> {
            Timber.d("getUserType >>> local data:$cachedUserType")
            val hashChecker = getSession().getHashChecker()
            // When the stored hash does not match, the stored type is answered as it is and no
            // fetch runs; only a matching hash leads to the Update status and a refresh.
            val isSame = hashChecker.isSame(cachedUserType.hash())
            if (!isSame) {
                replyData(responseKey) { obj -> obj.putStaleUserType(cachedUserType, obj) }
                return
            }

            replyStatus(responseKey) { obj -> obj.putValue(StringDecoder.decodeText(byteArrayOf(), 150731241, -1773694969, -1757005025, -1332020507, false), UserTypeResultStatus.Update.status); }

            val latestInfoResult: DomainResult<CustomerInfo> = getSession().getCustomerInfoFetcher().fetchCustomerInfo()
            when (latestInfoResult) {
                is DomainResult.Failure -> {
                    Timber.e(latestInfoResult.error.toString())
                    // A failed refresh falls back to the stored type rather than to an error
                    // reply.
                    replyData(responseKey) { obj -> obj.putStaleUserType(cachedUserType, obj) }
                    return
                }

                is DomainResult.Success -> {
                    val info = latestInfoResult.data
                    val typeSaver = getSession().getTypeSaver()
                    val saveResult = typeSaver.save(info.key(), info.secondKey())
                    if (saveResult.isSuccess) {
                        val savedUserType = saveResult.getOrThrow()
                        replyData(responseKey) { obj -> obj.putSavedUserType(savedUserType, obj) }
                    }
                    saveResult.exceptionOrNull()?.let {
                        Timber.e(it.toString())
                        replyError(responseKey, PluginError.Unexpected)
                    }
                }
            }
        }
    }
}

/**
 * Builds the data object from the key, secondKey and hash of the given type and writes it,
 * together with the status, into obj.
 */
private fun JSONObject.putStaleUserType(userType: CachedUserType, obj: JSONObject) {
    obj.putValue(StringDecoder.decodeText(byteArrayOf(), 150731241, -1773694969, -1757005025, -1332020507, false), UserTypeResultStatus.Success.status)
    val data = StringDecoder.decodeTextB(-752557797, byteArrayOf(), 1985280827, 204286829, -710806134, false)
    val dataObj = JSONObject()
    dataObj.putValue(StringDecoder.decodeKey(-1531934599, byteArrayOf(), 993458777, false), userType.key())
    dataObj.putValue(StringDecoder.decodeKeyB(byteArrayOf(), 1851688890, -1043693265, false), userType.secondKey())
    dataObj.putValue(StringDecoder.decodeText(byteArrayOf(), 744276635, -1413012752, -543294967, 1003158657, false), userType.hash())
    obj.putObject(data, dataObj)
}

/**
 * Writes the same status and fields as putStaleUserType; it is called only after the type saver
 * succeeds.
 */
private fun JSONObject.putSavedUserType(userType: CachedUserType, obj: JSONObject) {
    obj.putValue(StringDecoder.decodeText(byteArrayOf(), 150731241, -1773694969, -1757005025, -1332020507, false), UserTypeResultStatus.Success.status)
    val data = StringDecoder.decodeTextB(-752557797, byteArrayOf(), 1985280827, 204286829, -710806134, false)
    val dataObj = JSONObject()
    dataObj.putValue(StringDecoder.decodeKey(-1531934599, byteArrayOf(), 993458777, false), userType.key())
    dataObj.putValue(StringDecoder.decodeKeyB(byteArrayOf(), 1851688890, -1043693265, false), userType.secondKey())
    dataObj.putValue(StringDecoder.decodeText(byteArrayOf(), 744276635, -1413012752, -543294967, 1003158657, false), userType.hash())
    obj.putObject(data, dataObj)
}

private fun JSONObject.putFormattedDate(accountId: String, format: SimpleDateFormat, obj: JSONObject) {
    obj.putValue(StringDecoder.decodeText(byteArrayOf(), 150731241, -1773694969, -1757005025, -1332020507, false), UserTypeResultStatus.Success.status)
    val data = StringDecoder.decodeTextB(-752557797, byteArrayOf(), 1985280827, 204286829, -710806134, false)
    val dataObj = JSONObject()
    dataObj.putValue(StringDecoder.decodeKey(-1531934599, byteArrayOf(), 993458777, false), accountId)
    dataObj.putValue(StringDecoder.decodeKeyB(byteArrayOf(), 1851688890, -1043693265, false), StringDecoder.decodeText(byteArrayOf(), 1096595641, 1704429084, 1446301008, 291784310, false))
    // The key reused here is the one the other builders use for the hash, so in this reply that
    // field holds a formatted time.
    val settledAtKey = StringDecoder.decodeText(byteArrayOf(), 744276635, -1413012752, -543294967, 1003158657, false)
    // System.currentTimeMillis() is passed as a Long, which DateFormat.format(Object) accepts as
    // milliseconds since the epoch.
    dataObj.putValue(settledAtKey, format.format(System.currentTimeMillis()))
    obj.putObject(data, dataObj)
}
