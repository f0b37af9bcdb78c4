/*
 * Runs a wallet info inquiry for one mobile ID and answers it through the service's dialog
 * presenter. The run method reads the registration check, asks the session manager for a VC status
 * token, loads the issued VCs with that token's access token and turns each one into a type number
 * string. When the registration check is true, it first builds an app log entry and hands it to
 * the service's error callback. It then calls sendJsonRequest with a block that fills the JSON
 * through fillWalletInfoJson. Any Throwable from these steps is caught and reported as a failure
 * for the same mobile ID.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope

/**
 * The same mobile ID is passed to both sendJsonRequest and respondWithFailure, so each outcome is
 * reported against the one ID.
 */
class WalletInfoCoroutine(
    private val service: MobileIdService,
    private val mobileId: String
) {
    suspend fun run(scope: CoroutineScope) {
        // The catch only records the error, and the failure reply is sent after the try block has
        // ended.
        var failure: Throwable? = null
        try {
            // getRegistrationCheck returns a function, and calling it yields the Boolean that
            // decides whether the log entry is sent and that is also written into the JSON.
            val vcTypeNumbers = MobileIdService.getRegistrationCheck(service)()
            // getOrThrow turns a failed Result into an exception, so a failed status inquiry skips
            // every later step and ends up in the catch.
            val walletVcStatusToken = MobileIdService.getSessionManager(service).inquireVcStatus(
                WalletPurpose.INQUIRY_VC_STATUS,
                GovernmentMobileIdServerPurpose.INQUIRY_VC_STATUS
            ).getOrThrow()
            val loadIssuedVcs = MobileIdService.getIssuedVcsLoader(service)
            val vcTypeNumbers2 = loadIssuedVcs(walletVcStatusToken.accessToken()).getOrThrow()
            // Each issued VC gives exactly one string, so the list keeps the loaded order and
            // length; for example, two VCs give two strings, and no VCs give an empty list.
            val vcTypeNumbers3 = vcTypeNumbers2.map { issuedVc ->
                VcTypeResolver.vcTypeNumberOf(issuedVc.vcMeta).toString()
            }
            if (vcTypeNumbers) {
                val caAppLogEventCode = CaAppLogEventCode.WALLET_INFO_WITH_VC
                // The walletId comes from the same token as the access token, so the log entry
                // refers to the wallet that was queried; the other text fields are decoded
                // constants.
                AppLog(
                    screenId = StringDecoder.decodeString(915153086, 1276239691, ByteArray(0), false),
                    eventCode = caAppLogEventCode.code,
                    eventName = StringDecoder.decodeStringWithSeeds(
                        1541169400,
                        -379609895,
                        ByteArray(0),
                        539987561,
                        2144160533,
                        false
                    ),
                    purpose = WalletPurposeFormatter.format(WalletPurpose.INQUIRY_VC_STATUS),
                    resultCode = StringDecoder.decodeSplitKeys(
                        -1898639934,
                        byteArrayOf(35),
                        -378430084,
                        -1272700070,
                        false
                    ),
                    walletId = walletVcStatusToken.walletTokenHandle().walletId,
                    message = StringDecoder.decodeStringWithSeeds(
                        585917292,
                        789028807,
                        ByteArray(0),
                        -1600473038,
                        148998661,
                        false
                    ),
                    status = StringDecoder.decodeLeadingBytes(
                        byteArrayOf(-96),
                        1821618474,
                        1843913624,
                        1072733753,
                        false
                    )
                ).let { MobileIdService.getErrorCallback(service).invoke(it) }
            }
            // fillWalletInfoJson runs only when sendJsonRequest invokes the block, so the JSON
            // gets its fields at that point.
            MobileIdService.getDialogPresenter(service).sendJsonRequest(mobileId) { json ->
                fillWalletInfoJson(
                    service,
                    vcTypeNumbers,
                    vcTypeNumbers3,
                    json
                )
            }
        } catch (error: Throwable) {
            failure = error
        }

        // failure is non-null only when something in the try block threw, so a successful run
        // never sends a failure reply.
        if (failure != null) {
            MobileIdService.getDialogPresenter(service).respondWithFailure(mobileId, failure)
        }
    }

    companion object {
        private fun fillWalletInfoJson(
            service: MobileIdService,
            vcTypeNumbers: Boolean,
            vcTypeNumbers2: List<String>,
            json: JSONObject
        ) {
            // Writes the presenter's success message under its result key, then the flag label and
            // the VC type number list under decoded keys.
            JsonExtensionsKt.putJsonValue(json, MobileIdService.getDialogPresenter(service).getResultKey(), MobileIdService.getDialogPresenter(service).getSuccessMessage())
            JsonExtensionsKt.putJsonValue(json, StringDecoder.decodeQuadKey(226471046, 1801097370, -1880337381, -955955907, ByteArray(0), false), FlagFormatter.label(vcTypeNumbers))
            JsonExtensionsKt.putStringList(json, StringDecoder.decodeString(-89913641, 1385755117, ByteArray(0), false), vcTypeNumbers2)
        }
    }
}
