/*
 * Runs the release of a lost-device lock through three collaborators: local storage for the face
 * and PIN tokens, a wallet server client for auth contexts, issued VCs and PIN authentication, and
 * an agreement API for the VC status, lost-device inquiry and release calls. unlockLostDevice
 * performs these steps in a fixed order inside runCatching, so any failed require, check or
 * getOrThrow ends as a failed Result instead of propagating. The VC loop builds a search list and
 * picks one inquiry entry, and both are folded with the server responses into a request JSON. That
 * JSON is returned as a string next to fields read from the release response. The vcUpdateAuth
 * context's token and transaction id are shared by inquireLostDevice and releaseLostDevice.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.LostDeviceUnlockResult
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VcStatusType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps no mutable state of its own; every call reads the stored tokens again from
 * localDataSource.
 */
class HttpAuthAndServerClient(
    private val agreementApi: SafeWalletApi,
    private val localDataSource: LocalDataSource,
    private val serverClient: WalletServerClient,
) : MobileIdService {

    /**
     * 분실신고상태해제
     *
     * Checks the stored face and PIN tokens, issues the wallet contexts, collects the
     * status of every issued VC, runs the lost-device inquiry and the release request,
     * and builds the result from the release response.
     */
    override suspend fun unlockLostDevice(
        lostDeviceId: String,
        lostDeviceKey: String,
    ): Result<LostDeviceUnlockResult> {
        return runCatching {
            // A failed load falls back to a constant from STLbgcz instead of throwing, so the
            // require below is what fails the Result when the token is blank.
            val faceAccessToken = localDataSource.loadFaceAccessTokenHandle()
                .getOrDefault(STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false))
            require(faceAccessToken.isNotBlank()) {
                STLbgcz.STLbgdr(-1622865396, -296324807, byteArrayOf(), -129508487, false)
            }
            // Trimming makes a whitespace-only token count as blank in the checks that follow.
            val pinRaw = localDataSource.loadPinAuthToken()
                .getOrDefault(STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false))
                .trim()
            val did = loadValidDidPin()
            // Regex.matches needs the whole did string to match, not just a part of it, for
            // onDevicePinOff to be true.
            val onDevicePinOff = Regex(
                STLbgcz.STLbgdx(559606455, -1842976837, -1992114888, 855678968, byteArrayOf(), false),
            ).matches(did)
            // A blank PIN token is allowed only when did matches the pattern; in that case the PIN
            // branch further down authenticates with did through the server.
            if (pinRaw.isBlank() && !onDevicePinOff) {
                throw IllegalArgumentException(
                    STLbgcz.STLbgdo(-544796719, -1795084490, byteArrayOf(), false),
                )
            }

            // All three contexts are issued before any VC is read, so a failure in any of them
            // stops the call before a status inquiry is sent.
            val walletAuth = issueAuthContext(
                WalletPurpose.WALLET_VC_LIST,
                GovernmentMobileIdServerPurpose.WALLET_VC_LIST,
                STLbgcz.STLbgdq(-1195568665, byteArrayOf(), 1616835978, -2139229846, false),
            )
            val inquiryAuth = issueAuthContext(
                WalletPurpose.INQUIRY_VC_STATUS,
                GovernmentMobileIdServerPurpose.INQUIRY_VC_STATUS,
                STLbgcz.STLbgdu(2063133250, byteArrayOf(), 1508633846, 1965191747, -1029286808, false),
            )
            val vcUpdateAuth = issueVcUpdateContext()
            // The walletAuth token is used only for this listing; the status and lost-device calls
            // use the other two contexts.
            val ownedVcList = serverClient.loadIssuedVcs(walletAuth.walletTokenHandle).getOrThrow()
            // An empty list is rejected at once, because no inquiry entry could be selected from
            // it later.
            if (ownedVcList.isEmpty()) {
                throw IllegalArgumentException(
                    STLbgcz.STLbgdn(303261708, byteArrayOf(), -145344329, false),
                )
            }
            val vcSearchList = JSONArray()
            var firstInquiryJson: JSONObject? = null
            // A VC whose meta is not a SupportVcType.VcMeta is skipped entirely, so it appears
            // neither in vcSearchList nor as the inquiry entry.
            ownedVcList.forEach { vc ->
                val meta = vc.vcMeta as? SupportVcType.VcMeta ?: return@forEach
                val status = vc.vcStatus
                // Only VCs that are not in the normal state are inquired at the server
                val statusResponse = if (status.vcStatusType != VcStatusType.NORMAL) {
                    agreementApi.inquireVcStatus(
                        inquiryAuth.authTokenHandle,
                        inquiryAuth.transactionId,
                        meta.vcTypeNumber.toString(),
                        meta.vcId,
                    ).getOrThrow()
                } else {
                    // For NORMAL VCs no server call is made, and statusValue is then read from
                    // this fixed STLbgcz string.
                    STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false)
                }
                // The same key is used later to store the value in item and is repeated in the
                // match test below.
                val statusValue = extractJsonValue(
                    statusResponse,
                    STLbgcz.STLbgdo(1325652311, -121125171, byteArrayOf(), false),
                )
                // Each item stores both the name and the numeric value of the status type, and the
                // match test below reads that numeric value.
                val item = JSONObject()
                    .put(STLbgcz.STLbgdn(1357804645, byteArrayOf(), 1086626445, false), meta.vcId)
                    .put(
                        STLbgcz.STLbgdq(1977915955, byteArrayOf(), -378190774, -1811593816, false),
                        meta.vcTypeNumber,
                    )
                    .put(
                        STLbgcz.STLbgdq(-1619858933, byteArrayOf(), -149940592, 1657699553, false),
                        meta.vcTypeNames,
                    )
                    .put(
                        STLbgcz.STLbgdn(-2025222648, byteArrayOf(), -1066745781, false),
                        status.vcStatusType.name,
                    )
                    .put(
                        STLbgcz.STLbgdr(769521373, -1941239109, byteArrayOf(), 266581203, false),
                        status.vcStatusType.value,
                    )
                    .put(STLbgcz.STLbgdo(1325652311, -121125171, byteArrayOf(), false), statusValue)
                // Every VC with valid meta is added, whether or not it matches, so the list holds
                // all of them in the server's order.
                vcSearchList.put(item)
                // Only the first VC whose status type value is 1 and whose statusValue equals the
                // STLbgcz constant is picked; for example, if VCs two and three both match, the
                // null check keeps VC two.
                if (firstInquiryJson == null &&
                    status.vcStatusType.value == 1 &&
                    statusValue == STLbgcz.STLbgdm(byteArrayOf(), -2018504506, 2109377525, false)
                ) {
                    // Copying through toString gives a separate object, so adding the parsed
                    // response does not change the item already placed in vcSearchList.
                    firstInquiryJson = JSONObject(item.toString())
                        .put(
                            STLbgcz.STLbgdn(1988089603, byteArrayOf(), 651196567, false),
                            parseJson(statusResponse),
                        )
                }
            }
            // If no VC matched, the call fails here, after all of the status inquiries have
            // already been sent.
            val inquiryJson = firstInquiryJson
                ?: throw IllegalStateException(
                    STLbgcz.STLbgdq(1826991966, byteArrayOf(), 2107957078, -633472629, false),
                )
            // A failed inquiry is replaced by an error JSON and reported to the event log
            val inquiryResponse = agreementApi
                .inquireLostDevice(vcUpdateAuth.authTokenHandle, vcUpdateAuth.transactionId)
                .getOrElse { failure ->
                    val errorJson = JSONObject()
                        .put(
                            STLbgcz.STLbgdv(-1209590581, 1112335437, byteArrayOf(), -1710137596, 1316910598, false),
                            true,
                        )
                        .put(
                            STLbgcz.STLbgdp(byteArrayOf(), 1101801315, -1630700459, 436183858, false),
                            STLbgcz.STLbgdr(-1389690226, 707798259, byteArrayOf(), -1420686865, false),
                        )
                        .put(
                            STLbgcz.STLbgdq(1621529687, byteArrayOf(), 80693885, 1234926861, false),
                            failure.message
                                ?: STLbgcz.STLbgdr(-16273559, -377607461, byteArrayOf(), 1181800924, false),
                        )
                        .toString()
                    // The log entry uses the same keys and values as errorJson, so the event log
                    // matches what ends up in the request body.
                    EventLogger.log(
                        STLbgcz.STLbgdt(byteArrayOf(), 1746472515, -1500807039, -2094724056, 2119685887, false),
                        mapOf(
                            STLbgcz.STLbgdp(byteArrayOf(), 1101801315, -1630700459, 436183858, false) to
                                STLbgcz.STLbgdr(-1389690226, 707798259, byteArrayOf(), -1420686865, false),
                            STLbgcz.STLbgdq(1621529687, byteArrayOf(), 80693885, 1234926861, false) to
                                (failure.message
                                    ?: STLbgcz.STLbgdr(-16273559, -377607461, byteArrayOf(), 1181800924, false)),
                        ),
                    )
                    // Returning the error JSON as the response lets the flow go on to the release
                    // step even when the inquiry failed; parseJson later embeds this JSON in the
                    // request.
                    errorJson
                }
            // authType records which path produced the token: the stored PIN token or the server
            // PIN authentication with did.
            val (pinAuthToken, authType) = if (pinRaw.isNotBlank()) {
                pinRaw to STLbgcz.STLbgdu(1513352242, byteArrayOf(), -287413857, -1927811249, 2037325229, false)
            } else {
                // A null handle falls back to the STLbgcz constant, and the require then rejects
                // it if it is blank.
                val pinAuthTokenHandle = serverClient.authenticatePin(did).getOrThrow().pinAuthTokenHandle
                    ?: STLbgcz.STLbgds(-633756856, 993779314, 1860493967, ByteArray(0), false)
                require(pinAuthTokenHandle.isNotBlank()) {
                    STLbgcz.STLbgdo(1726291287, -1131952138, byteArrayOf(), false)
                }
                pinAuthTokenHandle to
                    STLbgcz.STLbgdv(1263316694, -430685938, byteArrayOf(), -619802545, -177277492, false)
            }
            // Unlike the inquiry, a failed release is not replaced and makes the whole Result
            // fail.
            val releaseResponse = agreementApi
                .releaseLostDevice(vcUpdateAuth.authTokenHandle, vcUpdateAuth.transactionId)
                .getOrThrow()
            // This method only builds the body and returns it as a string; it carries the purposes
            // of all three contexts along with the transaction and request ids of vcUpdateAuth.
            val requestBody = JSONObject()
                .put(STLbgcz.STLbgdr(-1357122115, 1912012183, byteArrayOf(), 550335295, false), inquiryJson)
                .put(STLbgcz.STLbgdp(byteArrayOf(), -920880668, 279252549, -247158279, false), vcSearchList)
                .put(
                    STLbgcz.STLbgdq(1069773978, byteArrayOf(), 1752365459, 1986827169, false),
                    vcUpdateAuth.serverAuthToken,
                )
                .put(
                    STLbgcz.STLbgds(-875930139, -1443949763, -199811153, byteArrayOf(), false),
                    WalletPurpose.WALLET_VC_LIST.purpose,
                )
                .put(
                    STLbgcz.STLbgdx(-1140680629, -282220664, -24741602, 726930382, byteArrayOf(), false),
                    WalletPurpose.INQUIRY_VC_STATUS.purpose,
                )
                .put(
                    STLbgcz.STLbgdu(1485706117, byteArrayOf(), 617968479, -1278481128, 1304719682, false),
                    GovernmentMobileIdServerPurpose.INQUIRY_VC_STATUS.purpose,
                )
                .put(
                    STLbgcz.STLbgdt(byteArrayOf(), 675631761, 38927179, -70364902, 1038012977, false),
                    WalletPurpose.VC_UPDATE_OR_STATUS_CHANGE.purpose,
                )
                .put(
                    STLbgcz.STLbgdp(byteArrayOf(), 371258462, 1314443396, -1373083421, false),
                    GovernmentMobileIdServerPurpose.VC_UPDATE_OR_STATUS_CHANGE.purpose,
                )
                .put(
                    STLbgcz.STLbgdq(-816960073, byteArrayOf(), -1460168198, 1453520280, false),
                    vcUpdateAuth.transactionId,
                )
                .put(
                    STLbgcz.STLbgdp(byteArrayOf(), 1627519252, -2012461524, 1905191449, false),
                    vcUpdateAuth.requestId,
                )
                .put(STLbgcz.STLbgdq(-992056402, byteArrayOf(), -945586597, -1516721195, false), authType)
                .put(
                    STLbgcz.STLbgdv(2129195931, 1515286502, byteArrayOf(), -704855581, -609939256, false),
                    parseJson(inquiryResponse),
                )
                .put(
                    STLbgcz.STLbgdv(-433494748, 649224007, byteArrayOf(), -1494665708, 77020214, false),
                    parseJson(releaseResponse),
                )
            // resultCode must be present as an integer; if it is missing, an IllegalStateException
            // carries the raw release response in its message.
            val resultCode = checkNotNull(
                extractJsonInt(
                    releaseResponse,
                    STLbgcz.STLbgds(460275782, 1384262407, 1669117410, byteArrayOf(), false),
                ),
            ) {
                "P270 lossRelease response missing resultCode. response=$releaseResponse"
            }
            // resultMsg is also required, and a blank value counts as missing in the check below.
            val resultMessage = extractJsonValue(
                releaseResponse,
                STLbgcz.STLbgds(1815989619, -1819307473, -1092047507, byteArrayOf(), false),
            )
            check(resultMessage.isNotBlank()) {
                "P270 lossRelease response missing resultMsg. response=$releaseResponse"
            }
            // Unlike the code and the message, a blank status does not fail the call but falls
            // back to a constant.
            val resultStatus = extractJsonValue(
                releaseResponse,
                STLbgcz.STLbgdv(1491106577, -1551913825, byteArrayOf(), 1183064974, 320512301, false),
            ).ifBlank {
                STLbgcz.STLbgdt(byteArrayOf(), 694966877, -516909916, -858821962, 949960602, false)
            }
            // A blank detail becomes null, so callers can tell an absent value apart from text.
            val resultDetail = extractJsonValue(
                releaseResponse,
                STLbgcz.STLbgdo(1465260847, 896551545, byteArrayOf(), false),
            ).ifBlank { null }
            // Both strings are taken after every put, so they hold the final content of the two
            // objects.
            val inquiryJsonString = inquiryJson.toString()
            val requestJsonString = requestBody.toString()
            // A blank extra value also becomes null, in the same way as the detail.
            val resultExtra = extractJsonValue(
                releaseResponse,
                STLbgcz.STLbgdt(byteArrayOf(), 519191014, -424992952, -864010256, -642078961, false),
            ).ifBlank { null }
            // The arguments are positional, so their order must match the LostDeviceUnlockResult
            // constructor parameters exactly.
            LostDeviceUnlockResult(
                resultStatus,
                resultCode,
                resultMessage,
                resultDetail,
                inquiryJsonString,
                requestJsonString,
                resultExtra,
            )
        }
    }

}
