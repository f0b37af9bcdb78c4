/*
 * Checks a real-name verification result by decrypting a Base64 payload with a supplied key and
 * IV, reading a CI value and its signature from the decrypted JSON, and accepting the CI only when
 * that signature verifies against a key from a DID document. verifyRealNameResult runs the flow on
 * Dispatchers.IO, builds several byte encodings of the CI, and walks DID candidates from
 * DidResolver and DidStorage. For each DID it passes the verification keys and the authentication
 * keys to verifyPayloads, which orders them with prioritizeKeyInfos and tries every key against
 * every encoding. Any thrown error becomes a failed Result and is logged with input lengths only.
 */
package unnamed

import com.google.gson.JsonParser
import com.dalleria.omnione.core.data.did.IWDidKeyInfo
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.utility.EncodingType
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RealNameVerifier2(
    private val walletProvider: () -> WalletApi,
    private val service: DidResolver,
) {
    /**
     * Each read calls walletProvider again, so every walletApi use below goes through the provider
     * rather than a stored instance.
     */
    private val walletApi: WalletApi get() = walletProvider()

    /**
     * Returns the trimmed CI on success. Errors come back as Result.failure rather than being
     * thrown: require gives IllegalArgumentException for a blank ci or signedCi, the final check
     * gives IllegalStateException when nothing verifies, and decoding, decryption or parsing
     * errors are caught the same way.
     */
    suspend fun verifyRealNameResult(
        encryptData: String,
        sIV: String,
        secretKey : String
    ): Result<String> = runCatching {
        // Wallet, resolver and storage calls all run on the IO dispatcher, and the surrounding
        // runCatching catches anything that escapes it.
        withContext(Dispatchers.IO) {
            // STEP 01. base64 디코딩
            val decodedEncryptData  = walletApi.decodeBase64(encryptData, EncodingType.ENCODING_BASE64)
            val decodedIV = walletApi.decodeBase64(sIV, EncodingType.ENCODING_BASE64)
            // trimmedSecretKey is used only for its length in the payload log below.
            val trimmedSecretKey = secretKey.trim()
            val decodedKey = VerificationUtils.toKeyBytes(secretKey)

            // STEP 02. 복호화
            val decryptedData = walletApi.decryptPayload(decodedEncryptData, decodedKey, decodedIV)

            // STEP 03. 복호화 마친 데이터 확인
            val decryptedJsonData = decryptedData.toString(Charsets.UTF_8)
            // asJsonObject throws when the decrypted text is JSON but not an object, which ends in
            // a failed Result.
            val parsedData = JsonParser.parseString(decryptedJsonData).asJsonObject
            // When the key is absent, the STLbgcz fallback is used instead, and the require checks
            // below decide whether that value is accepted.
            val ciData = parsedData.get("ci")?.asString?.trim()
                ?: STLbgcz.STLbgdx(625318719, 618157275, -1745866716, 1683015748, ByteArray(0), false)
            val signedCI = parsedData.get("signedCi")?.asString?.trim()
                ?: STLbgcz.STLbgdx(625318719, 618157275, -1745866716, 1683015748, ByteArray(0), false)
            require(ciData.isNotBlank()) { STLbgcz.STLbgdr(1770214087, 36356966, byteArrayOf(), 515918991, false) }
            require(signedCI.isNotBlank()) {
                STLbgcz.STLbgdw(1727854057, -23462377, 600622178, byteArrayOf(), 2133633876, false)
            }

            // signedCi must decode through the wallet decoder or the call fails, while ci is
            // decoded separately with the JDK decoder and failure there is tolerated.
            val signedCiBytes = walletApi.decodeBase64(signedCI, EncodingType.ENCODING_BASE64)
            // The JDK decoder throws IllegalArgumentException on non-Base64 text, and runCatching
            // turns that into null so a plain-text CI is still checked.
            val decodedCI = runCatching { Base64.getDecoder().decode(ciData) }.getOrNull()

            // STEP 05. 여러 CI 바이트 배열 형식과 key 형태를 대상으로 검증 시도
            val ciPayloads = buildList {
                // Order matters: verifyPayloads tries entries in list order and reports the label
                // of the first one that verifies. The three string forms are always added, and the
                // decoded bytes plus their two re-encodings only when ci decodes, so the list
                // holds three or six entries.
                add(STLbgcz.STLbgdo(-1390798328, 385274282, byteArrayOf(), false) to ciData.toByteArray(Charsets.UTF_8))
                add(
                    STLbgcz.STLbgdw(1214090193, 1784400448, 1153354072, byteArrayOf(), 2010216268, false) to
                            VerificationUtils.reformatCi(ciData).toByteArray(Charsets.UTF_8)
                )
                add(
                    STLbgcz.STLbgdp(byteArrayOf(), 4471751, 1157607208, 2093762402, false) to
                            VerificationUtils.reformatCiCompact(ciData).toByteArray(Charsets.UTF_8)
                )
                if (decodedCI != null) {
                    add("decodedCi" to decodedCI)
                    add(
                        STLbgcz.STLbgdw(404970950, -1199924653, -1040416794, byteArrayOf(), -485656874, false) to
                                VerificationUtils.encodeCiBytes(decodedCI).toByteArray(Charsets.UTF_8)
                    )
                    add(
                        STLbgcz.STLbgdo(1012830128, -1605215129, byteArrayOf(), false) to
                                VerificationUtils.encodeCiBytesAlternate(decodedCI).toByteArray(Charsets.UTF_8)
                    )
                }
            }

            // Only lengths and sizes are logged here, not the key, the CI or the decrypted text.
            ObfuscatedLogger.info(
                STLbgcz.STLbgdw(-809515733, 1650942261, 1778550128, byteArrayOf(), 1468771122, false),
                "verifyRealNameResult payloads. secretKeyRawLength=${secretKey.length}" +
                        ", secretKeyTrimmedLength=${trimmedSecretKey.length}" +
                        ", secretKeyByteLength=${decodedKey.size}, ciLength=${ciData.length}" +
                        ", signedCiLength=${signedCI.length}, decodedCiLength=${decodedCI?.size ?: 0}" +
                        ", decryptedJsonLength=${decryptedJsonData.length}"
            )

            // STEP 04. 콘솔 로그를 확인하기 위한 DidDoc 조회
            val defaultDid = service.getDefaultDidString()
            val resolvedDid = runCatching {
                service.extractDidString(service.getDidDocForLookup(defaultDid))
            }.getOrDefault(STLbgcz.STLbgdx(625318719, 618157275, -1745866716, 1683015748, ByteArray(0), false))
            // Blank entries are dropped and duplicates collapse, so a resolved DID equal to the
            // default is looked up once. If resolving throws, the fallback above is used and is
            // dropped here when blank.
            val didCandidates = listOf(resolvedDid, defaultDid, DidStorage.getStoredDid())
                .filter { !it.isBlank() }
                .distinct()

            var verifiedSuccess: String? = null
            var authenticatedSuccess: String? = null
            for (did in didCandidates) {
                // After either key set matches, the remaining DIDs are skipped. For the matching
                // DID both key sets are still tried, so both success messages can be logged.
                if (verifiedSuccess == null && authenticatedSuccess == null) {
                    val didDoc = service.getDidDocForLookup(did)
                    // When the document yields a blank DID string, the candidate itself labels the
                    // result.
                    val signerDid = service.extractDidString(didDoc).ifBlank { did }
                    val verificationKeyInfos = walletApi.getVerificationKeyInfo(didDoc)
                    val authenticationKeyInfos = walletApi.getAuthenticationKeyInfo(didDoc)
                    ObfuscatedLogger.info(
                        STLbgcz.STLbgdw(-809515733, 1650942261, 1778550128, byteArrayOf(), 1468771122, false),
                        "verifyRealNameResult keySummary. did=$signerDid, " +
                                "verification=${summarizeKeyInfos(verificationKeyInfos)}, " +
                                "authentication=${summarizeKeyInfos(authenticationKeyInfos)}"
                    )
                    // A match is labelled with the signer, for example did=X keyId=Y
                    // payload=decodedCi.
                    verifiedSuccess = verifyPayloads(
                        keyInfos = verificationKeyInfos,
                        signature = signedCiBytes,
                        payloads = ciPayloads,
                    )?.let { "did=$signerDid $it" }
                    authenticatedSuccess = verifyPayloads(
                        keyInfos = authenticationKeyInfos,
                        signature = signedCiBytes,
                        payloads = ciPayloads,
                    )?.let { "did=$signerDid $it" }
                }
            }

            verifiedSuccess?.let {
                DebugLogger.log("verifyRealNameResult verified with verification key. $it")
            }
            authenticatedSuccess?.let {
                DebugLogger.log("verifyRealNameResult verified with authentication key. $it")
            }
            // Passes if either key set matched. With no DID candidates both stay null and the call
            // fails here.
            check(verifiedSuccess != null || authenticatedSuccess != null) {
                STLbgcz.STLbgdq(975931744, byteArrayOf(), -1404791425, 820056017, false)
            }

            // The result is the trimmed CI text, not the decoded bytes.
            ciData
        }
    }.onFailure {
        // Runs only for failed Results and leaves the Result unchanged.
        ObfuscatedLogger.errorWithThrowable(
            STLbgcz.STLbgdr(-1124377776, 1812999423, byteArrayOf(), 1580618979, false),
            "verifyRealNameResult failed. encryptDataLength=${encryptData.length}, " +
                    "sIVLength=${sIV.length}, secretKeyLength=${secretKey.length}",
            it
        )
    }

    /**
     * Returns the label of the first key and payload pair that verifies, or null. Keys are taken
     * in prioritized order and payloads in list order, so two usable keys and six payloads mean up
     * to twelve verifyCi calls.
     */
    private fun verifyPayloads(
        keyInfos: List<IWDidKeyInfo>,
        signature: ByteArray,
        payloads: List<Pair<String, ByteArray>>,
    ): String? {
        val prioritizedKeyInfos = prioritizeKeyInfos(keyInfos)

        prioritizedKeyInfos.forEach { keyInfo ->
            val keyId = getKeyId(keyInfo).ifBlank {
                STLbgcz.STLbgdr(981698793, 254776293, byteArrayOf(), -2040081400, false)
            }
            val keyValue = getKeyValue(keyInfo)

            // Keys without a value cannot be used for verification
            if (!keyValue.isBlank()) {
                payloads.forEach { (payloadName, payload) ->
                    val verified = runCatching {
                        // A call counts as verified whenever it returns without throwing, and its
                        // return value is not examined. Each attempt gets fresh array copies, so
                        // whatever verifyCi does to them cannot affect later attempts.
                        walletApi.verifyCi(
                            signature.copyOf(),
                            payload.copyOf(),
                            keyValue,
                        )
                    }.isSuccess

                    if (verified) {
                        // This non-local return leaves both forEach lambdas, ending the search at
                        // the first match.
                        return "keyId=$keyId payload=$payloadName"
                    }
                }
            }
        }

        return null
    }

    // Lower priority values are tried first
    private fun prioritizeKeyInfos(keyInfos: List<IWDidKeyInfo>): List<IWDidKeyInfo> {
        // sortedBy is stable, so keys of equal rank keep their document order: keys A, B, C ranked
        // 3, 1, 1 come out as B, C, A.
        return keyInfos.sortedBy { keyInfo ->
            val keyId = getKeyId(keyInfo)
            // Conditions are checked top to bottom, so a key matching several of them gets the
            // lowest rank that applies.
            when {
                keyId == STLbgcz.STLbgds(384549152, 686015829, 1383763942, byteArrayOf(), false) -> 0
                keyId.startsWith(
                    STLbgcz.STLbgdx(1989725917, -1058145868, -469335101, 1872469280, byteArrayOf(), false)
                ) -> 1
                keyId.contains(
                    STLbgcz.STLbgds(-1030051729, -1694996398, -1071495420, byteArrayOf(), false),
                    ignoreCase = true
                ) -> 2
                else -> 3
            }
        }
    }

    /**
     * A null keyId becomes the STLbgcz fallback, and both the ranking and the match label read ids
     * through here.
     */
    private fun getKeyId(keyInfo: IWDidKeyInfo): String =
        keyInfo.keyId ?: STLbgcz.STLbgdm(ByteArray(0), 685383090, 2099513597, false)

    /**
     * A null keyValue becomes the same fallback, and verifyPayloads skips the key only if the
     * result is blank.
     */
    private fun getKeyValue(keyInfo: IWDidKeyInfo): String =
        keyInfo.keyValue ?: STLbgcz.STLbgdm(ByteArray(0), 685383090, 2099513597, false)

    private fun summarizeKeyInfos(keyInfos: List<IWDidKeyInfo>): String {
        // An empty key list yields only the prefix and postfix.
        return keyInfos.joinToString(
            prefix = STLbgcz.STLbgds(938853635, 755807034, -166578287, byteArrayOf(10), false),
            postfix = STLbgcz.STLbgdn(-84781481, byteArrayOf(93), 1823354755, false),
        ) { keyInfo ->
            val rawKeyId = keyInfo.keyId ?: STLbgcz.STLbgdm(ByteArray(0), 685383090, 2099513597, false)
            val rawKeyType = keyInfo.keyType ?: STLbgcz.STLbgdm(ByteArray(0), 685383090, 2099513597, false)
            val effectiveKeyValue = getKeyValue(keyInfo)
            // A missing or blank id or type is shown with a placeholder, and the key value goes
            // through VerificationUtils.abbreviate with 12 and 8 before it is joined.
            STLbgcz.STLbgdx(-1688528177, 1778125624, 471915262, 1217101245, byteArrayOf(), false) +
                    rawKeyId.ifBlank { STLbgcz.STLbgdr(981698793, 254776293, byteArrayOf(), -2040081400, false) } +
                    ", keyType=" +
                    rawKeyType.ifBlank { STLbgcz.STLbgdr(981698793, 254776293, byteArrayOf(), -2040081400, false) } +
                    ", keyValue=" +
                    VerificationUtils.abbreviate(effectiveKeyValue, 12, 8) +
                    ")"
        }
    }
}
