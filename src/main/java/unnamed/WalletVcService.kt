/*
 * Wraps two wallet calls for an address credential, a start call and an issue call, and turns each
 * outcome into a Result whose failures are mapped to WalletException. Both methods follow the same
 * path on the IO dispatcher. They convert the string type code to a VcTypeCode through
 * InvocationTable, build a JSON copy of the request only for logging, call the WalletApi returned
 * by the provider, and copy the reply into a data object with fallbacks for null fields. Success
 * and failure are logged before fold maps the outcome.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Optional
import kotlin.collections.mapOf
import kotlin.text.toIntOrNull

/**
 * Holds no mutable state, and both methods share the three constructor values. The provider is
 * invoked on every call, and prettyGson only reformats console output. toWalletException converts
 * any throwable caught in a call into the error returned to the caller, including lookup and cast
 * failures.
 */
internal class WalletVcService(
    private val walletApiProvider: () -> WalletApi,
    private val prettyGson: Gson,
    private val toWalletException: (Throwable) -> WalletException,
) {
    /**
     * Runs on Dispatchers.IO and returns either Result.success with txId, cmd and nonce, or
     * Result.failure wrapping a WalletException. Errors raised inside the block are not rethrown
     * to the caller, because runCatching catches them and fold maps them.
     */
    suspend fun startAddressVc(
        ownerDid: String,
        issuerDid: String,
        txId: String,
        vcTypeCd: String,
    ): Result<StartAddressVcData> {
        // runCatching covers the type lookup, the logging and the wallet call alike. A bad
        // vcTypeCd and a failed wallet call therefore reach the same onFailure logging and the
        // same mapping.
        return runCatching {
            withContext(Dispatchers.IO) {
                // The VC type code is looked up from the numeric form of vcTypeCd
                val typeNumber = InvocationTable.call(
                    null, InvocationTable.VC_TYPE_TO_INT, arrayOf<Any?>(vcTypeCd)
                ) as Int
                // An empty Optional means the number has no matching VcTypeCode, and the
                // IllegalArgumentException raised here carries the raw vcTypeCd into the failure
                // log. If a call returns a different type than the cast expects, a
                // ClassCastException follows and is handled the same way.
                val vcTypeCode = (InvocationTable.call(
                    null, InvocationTable.VC_TYPE_CODE_OF, arrayOf<Any?>(typeNumber)
                ) as Optional<*>)
                    .orElseThrow { IllegalArgumentException("Invalid vcTypeCd: $vcTypeCd") } as VcTypeCode
                // requestJson is never sent to the wallet; only the console log below uses it.
                // toIntOrNull puts null in the map for a non-numeric code such as "A1" instead of
                // throwing.
                val requestJson = Gson().toJson(
                    mapOf(
                        STLbgcz.STLbgdn(-1000865390, byteArrayOf(), -1327878309, false) to txId,
                        STLbgcz.STLbgdt(
                            byteArrayOf(), 934204742, -1703129312,
                            -1709047258, 639752970, false
                        ) to vcTypeCd.toIntOrNull(),
                    )
                )
                // The endpoint is only written to the console; the WalletApi call below does not
                // receive it.
                val endpoint = ServiceUrlResolver.appendToMobileIdServiceUrl(
                    STLbgcz.STLbgdm(byteArrayOf(), 1345328301, -721568560, false)
                )
                WalletLogs.console.log("POST $endpoint")
                // Only txId and the type code go to this log, not any DID.
                ObfuscatedLogger.info(
                    STLbgcz.STLbgdw(-840366791, 1416853697, 1009217461, byteArrayOf(), 810296380, false),
                    "[WalletApi.startAddressVc request] txId=$txId$vcTypeCd"
                )
                // The compact JSON string is parsed back into a tree so that prettyGson can print
                // it indented.
                WalletLogs.console.log(
                    "[walletApi.startAddressVc request]\n" +
                        prettyGson.toJson(
                            JsonParser.parseString(requestJson)
                        )
                )
                // Arguments go in the order issuerDid, txId, ownerDid, vcTypeCode, which differs
                // from this method's own parameter order. Any change to either list must keep the
                // positions aligned with WalletApi.startAddressVc.
                val result = resolveWalletApi().startAddressVc(
                    issuerDid,
                    txId,
                    ownerDid,
                    vcTypeCode,
                )
                // For txId, a null from the wallet is first replaced by the STLbgcz.STLbgdv value,
                // and a blank result is then replaced by the caller's txId. For example, a reply
                // txId of "  " returns the txId passed in. cmd and nonce get only the STLbgdv
                // replacement, with no blank check.
                StartAddressVcData(
                    txId = (result.txId ?: STLbgcz.STLbgdv(
                        -219343794, 1756341411, ByteArray(0), 1552694825, -181582572, false
                    )).ifBlank { txId },
                    cmd = result.cmd ?: STLbgcz.STLbgdv(
                        -219343794, 1756341411, ByteArray(0), 1552694825, -181582572, false
                    ),
                    nonce = result.nonce ?: STLbgcz.STLbgdv(
                        -219343794, 1756341411, ByteArray(0), 1552694825, -181582572, false
                    ),
                )
            }
        }.onSuccess {
            // Runs only when the block completed. It logs the nonce by its length, so the nonce
            // value stays out of this log.
            ObfuscatedLogger.info(
                STLbgcz.STLbgdr(372717007, -555182087, byteArrayOf(), 184715086, false),
                "[WalletApi.startAddressVc success] txId=${it.txId}, cmd=${it.cmd}, nonceLength=${it.nonce.length}$vcTypeCd"
            )
            // Rebuilds a map from the returned data object rather than the raw reply, so the
            // console shows the values after the fallbacks were applied.
            WalletLogs.console.log(
                "[walletApi.startAddressVc response]\n" +
                    prettyGson.toJson(
                        JsonParser.parseString(
                            Gson().toJson(
                                mapOf(
                                    STLbgcz.STLbgdv(
                                        1760618949, -1432065072, byteArrayOf(),
                                        134188276, 1856653335, false
                                    ) to it.txId,
                                    STLbgcz.STLbgdt(
                                        byteArrayOf(), 1160514544, 973946551,
                                        670378308, 1010945577, false
                                    ) to it.cmd,
                                    STLbgcz.STLbgdp(
                                        byteArrayOf(), -664397603, 2092959114,
                                        -522499940, false
                                    ) to it.nonce,
                                )
                            )
                        )
                    )
            )
        }.onFailure {
            // The throwable is logged as raised, before toWalletException converts it, so this log
            // keeps the original type and stack trace.
            ObfuscatedLogger.errorWithThrowable(
                STLbgcz.STLbgdr(372717007, -555182087, byteArrayOf(), 184715086, false),
                "[WalletApi.startAddressVc failed] txId=$txId$vcTypeCd",
                it
            )
        }.fold(
            onSuccess = { Result.success(it) },
            onFailure = { Result.failure(toWalletException(it)) },
        )
    }

    /**
     * Same flow as startAddressVc, but it also sends the nonce and extra values to the wallet and
     * returns only txId and cmd. The nonce appears in the request and response logs only as its
     * length.
     */
    suspend fun issueAddressVc(
        holderDid: String,
        issuerDid: String,
        txId: String,
        nonce: String,
        extra: String,
        vcTypeCd: String,
    ): Result<AddressVcIssueData> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // The VC type code is looked up from the numeric form of vcTypeCd
                val typeNumber = InvocationTable.call(
                    null, InvocationTable.VC_TYPE_TO_INT, arrayOf<Any?>(vcTypeCd)
                ) as Int
                // Same lookup as in startAddressVc: an unknown number ends in an
                // IllegalArgumentException naming vcTypeCd, which becomes a failed Result.
                val vcTypeCode = (InvocationTable.call(
                    null, InvocationTable.VC_TYPE_CODE_OF, arrayOf<Any?>(typeNumber)
                ) as Optional<*>)
                    .orElseThrow { IllegalArgumentException("Invalid vcTypeCd: $vcTypeCd") } as VcTypeCode
                // Used only for logging. This request copy holds nonce.length instead of the nonce
                // itself, and a null type number when vcTypeCd is not numeric.
                val requestJson = Gson().toJson(
                    mapOf(
                        STLbgcz.STLbgdu(
                            -517326939, byteArrayOf(), 1922921095,
                            -1780949582, 1050982616, false
                        ) to txId,
                        STLbgcz.STLbgdr(
                            -1292056038, 1704868410, byteArrayOf(),
                            1125113668, false
                        ) to nonce.length,
                        STLbgcz.STLbgdr(
                            -1472732509, 1841851374, byteArrayOf(),
                            -679648932, false
                        ) to vcTypeCd.toIntOrNull(),
                    )
                )
                // As in startAddressVc, this URL is printed but not passed to the wallet call.
                val endpoint = ServiceUrlResolver.appendToMobileIdServiceUrl(
                    STLbgcz.STLbgdr(-143414822, -104878655, byteArrayOf(), 825061315, false)
                )
                WalletLogs.console.log("POST $endpoint")
                ObfuscatedLogger.info(
                    STLbgcz.STLbgds(1574429300, 1904642955, -1233948400, byteArrayOf(), false),
                    "[WalletApi.issueAddressVc request] txId=$txId, nonceLength=${nonce.length}$vcTypeCd"
                )
                WalletLogs.console.log(
                    "[walletApi.issueAddressVc request]\n" +
                        prettyGson.toJson(
                            JsonParser.parseString(requestJson)
                        )
                )
                // The order here is issuerDid, txId, holderDid, nonce, extra, vcTypeCode, and it
                // must match WalletApi.issueAddressVc by position. Several of these are plain
                // Strings, so a swap would still compile.
                val result = resolveWalletApi().issueAddressVc(
                    issuerDid,
                    txId,
                    holderDid,
                    nonce,
                    extra,
                    vcTypeCode,
                )
                // txId falls back in the same two steps as in startAddressVc, here with a
                // different STLbgdv argument set, while cmd gets only that replacement.
                AddressVcIssueData(
                    txId = (result.txId ?: STLbgcz.STLbgdv(
                        -622784604, -1914453696, ByteArray(0), -1358773515, 1288444194, false
                    )).ifBlank { txId },
                    cmd = result.cmd ?: STLbgcz.STLbgdv(
                        -622784604, -1914453696, ByteArray(0), -1358773515, 1288444194, false
                    ),
                )
            }
        }.onSuccess {
            // The logged nonce length comes from the input nonce, since AddressVcIssueData carries
            // no nonce.
            ObfuscatedLogger.info(
                STLbgcz.STLbgdr(372717007, -555182087, byteArrayOf(), 184715086, false),
                "[WalletApi.issueAddressVc success] txId=${it.txId}, cmd=${it.cmd}, nonceLength=${nonce.length}$vcTypeCd"
            )
            // Console copy of the returned txId and cmd after the fallbacks were applied.
            WalletLogs.console.log(
                "[walletApi.issueAddressVc response]\n" +
                    prettyGson.toJson(
                        JsonParser.parseString(
                            Gson().toJson(
                                mapOf(
                                    STLbgcz.STLbgdv(
                                        1760618949, -1432065072, byteArrayOf(),
                                        134188276, 1856653335, false
                                    ) to it.txId,
                                    STLbgcz.STLbgdt(
                                        byteArrayOf(), 1160514544, 973946551,
                                        670378308, 1010945577, false
                                    ) to it.cmd,
                                )
                            )
                        )
                    )
            )
        }.onFailure {
            // Logs the original throwable before fold hands it to toWalletException.
            ObfuscatedLogger.errorWithThrowable(
                STLbgcz.STLbgdr(372717007, -555182087, byteArrayOf(), 184715086, false),
                "[WalletApi.issueAddressVc failed] nonceLength=${nonce.length}$txId$vcTypeCd",
                it
            )
        }.fold(
            onSuccess = { Result.success(it) },
            onFailure = { Result.failure(toWalletException(it)) },
        )
    }

    /**
     * Invokes the provider on each use, so every wallet call goes to whatever instance the
     * provider returns at that moment.
     */
    private fun resolveWalletApi(): WalletApi = walletApiProvider()
}
