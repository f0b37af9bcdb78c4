/*
 * Runs one IC card issuance authentication over NFC, alternating APDU exchanges with the card and
 * calls to a server gateway. Inputs are validated first; then the card is selected, checked for
 * lifecycle and status, and read for a seed. The seed is sent to the server with a fresh temporary
 * public key, and the returned session data drives two card commands and then a third. That third
 * response is sent to the server for a receipt, which is parsed into the final card data. Every
 * failure ends as a logged Result.failure mapped through toErrorResult.
 */
package unnamed

import android.content.Intent
import android.nfc.tech.IsoDep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state; the gateway, credential sync and NFC session are shared across calls.
 */
class IcCardIssuanceService(
    private val gateway: SafeWalletApi,
    private val credentialSync: CredentialOfferSync,
    private val nfcSession: NfcWalletSession
) {

    /**
     * Returns Result rather than throwing, so callers get validation, card and server failures in
     * one channel.
     */
    suspend fun requestAuthenticateIssuanceIcCard(
        appId: String,
        txId: String,
        issuerRef: String,
        intent: Intent,
        vcType: Int,
        aid: String?,
        cardNo: String?
    ): Result<IcCardAuthenticateResultData2> = runCatching {
        // Runs on the IO dispatcher because transceive blocks and the gateway calls do network
        // work.
        withContext(Dispatchers.IO) {
            // The regex is rebuilt on every call, and matches requires the whole issuerRef to fit;
            // a mismatch throws IllegalArgumentException.
            val issuerRegex = Regex(
                StringDecoder.decodeStringE(
                    -973945355,
                    705591763,
                    byteArrayOf(),
                    488545761,
                    1116477841,
                    false
                )
            )
            require(issuerRegex.matches(issuerRef)) {
                StringDecoder.decodeStringE(
                    302872622,
                    -1370667816,
                    byteArrayOf(),
                    -889258717,
                    -1530689160,
                    false
                )
            }

            // A null aid falls back to a StringDecoder value; a blank result from either source
            // fails the require below with IllegalArgumentException.
            val selectedAid = aid ?: StringDecoder.decodeStringB(
                1760052474,
                byteArrayOf(),
                -18214843,
                -521025587,
                -1964700972,
                false
            )
            require(selectedAid.isNotBlank()) {
                StringDecoder.decodeStringA(
                    -295155241,
                    839798664,
                    byteArrayOf(),
                    false
                )
            }
            // The card number follows the same fallback-then-not-blank rule as the aid.
            val selectedCardNo = cardNo ?: StringDecoder.decodeStringB(
                1760052474,
                byteArrayOf(),
                -18214843,
                -521025587,
                -1964700972,
                false
            )
            require(selectedCardNo.isNotBlank()) {
                StringDecoder.decodeStringN(
                    -1289297803,
                    byteArrayOf(),
                    -1025143200,
                    false
                )
            }

            // A tag that cannot be read from the intent fails with IllegalStateException.
            val tag = checkNotNull(nfcSession.getTagFromIntent(intent)) {
                StringDecoder.decodeStringF(
                    -17364231,
                    -192872808,
                    -1573496471,
                    -1574918695,
                    byteArrayOf(),
                    false
                )
            }
            val apduCodec = ApduCodec()
            // The tag goes through CallDispatcher3, and a null IsoDep result fails with
            // IllegalStateException.
            val isoDep = checkNotNull(CallDispatcher3.invokeCode(null, CallDispatcher3.opGetIsoDep, arrayOf(tag)) as IsoDep?) {
                StringDecoder.decodeStringG(
                    -1931571704,
                    -1318049784,
                    -2066412005,
                    byteArrayOf(),
                    false
                )
            }

            nfcSession.connectWithRetry(isoDep)

            try {
                // Logs only the lengths of the aid and card number, not their values.
                EventLogger.logEvent(
                    StringDecoder.decodeStringA(
                        1399248320,
                        -1304069958,
                        byteArrayOf(),
                        false
                    ),
                    mapOf(
                        StringDecoder.decodeString(-1939700952, -578216367, byteArrayOf(), 511800438, false) to txId,
                        StringDecoder.decodeString(-2050142801, -106525432, 980194558, byteArrayOf(), -1662889250, false) to vcType,
                        StringDecoder.decodeStringH(byteArrayOf(), 1121717583, 1235541111, false) to selectedAid.length,
                        StringDecoder.decodeStringH(byteArrayOf(), 1392827322, 2016865363, false) to selectedCardNo.length
                    )
                )

                // Only the exact lifecycle byte 0x04 passes; another byte such as 0x07 fails with
                // a message containing 7.
                val selectApduResponse = isoDep.transceive(apduCodec.selectCmd(selectedAid))
                val lifeCycle = apduCodec.lifeCycle(selectApduResponse)
                check(lifeCycle == 0x04.toByte()) {
                    "IC 카드 상태가 활성화가 아닙니다. lifeCycle=${lifeCycle.toInt()}"
                }

                val getStatusResponse = isoDep.transceive(apduCodec.getStatusCmd())
                apduCodec.checkStatus(getStatusResponse)

                // The parsed read response becomes encSeed for the server verification request.
                val selfAuthenticateResponse = isoDep.transceive(apduCodec.readCmd())
                val txInfo = apduCodec.parseResult(selfAuthenticateResponse)
                val keyPair = nfcSession.generateTempKeyPair()

                // getOrThrow turns a failed gateway Result into an exception that the outer
                // runCatching captures.
                val verificationResponse = gateway.fetchVerificationCode(
                    appId = appId,
                    txId = txId,
                    pubKey = keyPair.fwEcdhPubKey,
                    encSeed = txInfo
                ).getOrThrow()
                // The parser is given credentialSync.connectInfo as a callback for the request it
                // builds. It yields the session key, challenge, command data and issuer id used by
                // every later step.
                val connectInfo = IcCardResponseParser.parseResponse(verificationResponse) { icInfoRequest ->
                    credentialSync.connectInfo(icInfoRequest)
                }

                // The card number is encrypted with the server session key and txId before any
                // further card command, and the hex form is used only in command B.
                val hashCodeHex = nfcSession.encryptToHex(connectInfo.sessionKey, selectedCardNo, txId)
                val cmdAResponse = isoDep.transceive(apduCodec.buildCmdA(connectInfo.challenge))
                // The PIN unwrapped from command A is a required input to command B.
                val appPin = apduCodec.unwrapA(cmdAResponse)
                val cmdBResponse = isoDep.transceive(apduCodec.buildCmdB(appPin, hashCodeHex, issuerRef))

                // A non-null parse of the command B response returns from withContext at once,
                // skipping commands C and the receipt; the finally block still closes the card.
                IcCardResponseParser.parseApduResponse(cmdBResponse, txId, connectInfo.issuerId)
                    ?.let { return@withContext it }

                // When the parser returns null, command B must still report success before command
                // C is sent.
                check(apduCodec.isSuccess(cmdBResponse)) {
                    StringDecoder.decodeStringF(
                        -704464658,
                        -1860734872,
                        361145143,
                        446417319,
                        byteArrayOf(),
                        false
                    )
                }

                val cmdCResponse = isoDep.transceive(apduCodec.buildCmdC(connectInfo.cmdData1, connectInfo.cmdData2))
                val visualizeResponse = apduCodec.parseCardResponse(cmdCResponse)
                // The receipt request pairs the card's encCrn and icac with the same challenge
                // sent in command A.
                val receiptResponse = gateway.fetchReceipt(
                    appId = appId,
                    txId = txId,
                    encData = visualizeResponse.encCrn,
                    dec = visualizeResponse.icac,
                    rawKeyFile = connectInfo.challenge
                )

                // issuerId is copied from the server session data into the parsed card info.
                IcCardResponseParser.parseCardInfo(receiptResponse.getOrThrow(), txId)
                    .copy(issuerId = connectInfo.issuerId)
            } finally {
                // Closing is wrapped so a close error neither replaces the original exception nor
                // discards the result.
                runCatching { isoDep.close() }
            }
        }
    }.recoverCatching { throwable ->
        // A card mismatch gets rethrown with a hint about the expected VC type
        if (throwable is IllegalStateException) {
            // Only IllegalStateException messages containing the marker are rewritten;
            // IllegalArgumentException from require passes through unchanged.
            val message = throwable.message
            if (message != null && message.contains(
                    StringDecoder.decodeStringH(
                        byteArrayOf(),
                        546545614,
                        -670596860,
                        false
                    )
                )
            ) {
                throw IllegalStateException(
                    buildString {
                        append(vcType)
                        append(")와 실제 태깅한 카드가 맞는지 확인하세요. aidLength=")
                        // The hint uses the raw aid or a separate StringDecoder fallback, not
                        // selectedAid.
                        append(
                            (aid ?: StringDecoder.decodeString(
                                byteArrayOf(),
                                -1957489483,
                                278674598,
                                1564799303,
                                false
                            )).length
                        )
                    },
                    throwable
                )
            }
        }
        // Rethrowing keeps every unmatched failure as a failure of recoverCatching.
        throw throwable
    }.onFailure { throwable ->
        ObfuscatedLogger.errorWithThrowable(
            StringDecoder.decodeStringG(
                544204330,
                1291111350,
                -47526777,
                byteArrayOf(),
                false
            ),
            "requestAuthenticateIssuanceIcCard failed. txId=$txId, vcType=$vcType",
            throwable
        )
    }.fold(
        onSuccess = { Result.success(it) },
        onFailure = { Result.failure(it.toErrorResult()) }
    )
}
