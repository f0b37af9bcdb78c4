/*
 * Fetches the credentials a wallet can present for a request profile, then builds and submits a
 * presentation (VP) from a chosen set of them. Both public calls run on the IO dispatcher inside
 * runCatching and return a Result holding a JSON string. requestAvailableCredentials resolves a
 * wallet handle, logs VC statuses, asks the wallet for available credentials and may add a
 * driver-license entry. It then caches the result in latestCredentialInfo and stores its JSON, the
 * handle and the profile through localDataSource. requestVp uses that cached object when it is
 * passed back, otherwise it parses selectedCredentials, and sends the result to
 * WalletApi.requestVp.
 */
package unnamed

import com.google.gson.Gson
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.vc.VcTypeCode
import com.dalleria.omnione.wallet.data.model.vp.AvailableCredentialInfo
import com.dalleria.omnione.wallet.data.model.vp.AvailableVcInfo
import com.dalleria.omnione.wallet.exception.WalletException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 월렛 VP 생성 및 제출을 담당하는 클래스
 * - 자격증명 요청 / VP 요청
 */
class WalletVpRequester(
    private val walletApiProvider: () -> WalletApi,
    private val localDataSource: LocalDataSource,
    private val ensureWalletHandleContext: suspend (String) -> String,
    private val ensureSubmitWalletHandleContext: suspend (String) -> String,
    private val toWalletException: (Throwable) -> WalletException2, // 예외 변환.
    private val driverLicenseVcTypeNumber: Int,
    private val driverLicenseAssertionCodes: Set<String>
) {
    // 최근 자격증명 요청 결과
    private var latestCredentialInfo: AvailableCredentialInfo? = null

    /**
     * The provider is invoked on every use, so each wallet call gets whatever instance the
     * provider returns at that moment; nothing is cached here.
     */
    private fun getWalletApi(): WalletApi = walletApiProvider()

    // 사용 가능한 VC가 없을 때 요청 프로필을 기준으로 운전면허 자격증명 정보를 구성
    private fun filterCredentialInfo(
        info: AvailableCredentialInfo,
        ownerId: String,
        credentialJson: String
    ): AvailableCredentialInfo {
        // Any presentType other than 1 is passed through untouched.
        if (info.presentType != 1) return info
        // The fallback runs only when the wallet returned no vcInfos, whether null or empty.
        if (!info.vcInfos.isNullOrEmpty()) return info
        // Each lookup below returns the wallet's info unchanged on a miss, so a malformed or
        // partial profile never fails the request.
        val jsonObject = JsonConfigReader.parseJsonObject(credentialJson) ?: return info
        val requestObject = JsonConfigReader.getJsonObject(
            jsonObject,
            STLbgcz.STLbgdx(-595337668, 1513647883, 1747362773, 1233455100, byteArrayOf(), false)
        ) ?: return info
        val driverLicenseRequest = JsonConfigReader.getJsonObject(
            requestObject,
            STLbgcz.STLbgdr(544196357, 1237337927, byteArrayOf(), 1434048886, false)
        ) ?: return info
        // Three string lists are read from the nested request object: assertions, required privacy
        // items and optional privacy items.
        val requestedAssertions = JsonConfigReader.parseStringList(
            JsonConfigReader.getJsonElement(
                driverLicenseRequest,
                STLbgcz.STLbgdw(1326475260, -1579701993, -1381376745, byteArrayOf(), -1271958295, false)
            )
        )
        val requestedRequiredPrivacy = JsonConfigReader.parseStringList(
            JsonConfigReader.getJsonElement(
                driverLicenseRequest,
                STLbgcz.STLbgdm(byteArrayOf(), 665347666, 307167586, false)
            )
        )
        val requestedOptionalPrivacy = JsonConfigReader.parseStringList(
            JsonConfigReader.getJsonElement(
                driverLicenseRequest,
                STLbgcz.STLbgdv(-1331119163, 1057210476, byteArrayOf(), 1201128743, -1116370839, false)
            )
        )
        // Continues only when JsonConfigReader.hasElementOutside reports true for the requested
        // assertions against driverLicenseAssertionCodes.
        val requiresFullDriverLicense =
            JsonConfigReader.hasElementOutside(requestedAssertions, driverLicenseAssertionCodes)
        if (!requiresFullDriverLicense) return info
        // A failure from getVcMetas counts as having no driver license instead of propagating.
        val hasDriverLicense = runCatching {
            getWalletApi().getVcMetas(ownerId).any { it.vcTypeNumber == driverLicenseVcTypeNumber }
        }.getOrDefault(false)
        if (!hasDriverLicense) return info
        // The configured number is matched against enum ordinals, so a value of 3 selects the
        // fourth VcTypeCode constant, and an out-of-range number keeps the original info.
        val driverLicenseTypeCode = VcTypeCode.values().firstOrNull { it.ordinal == driverLicenseVcTypeNumber }
            ?: return info
        // 필요한 자격증명만 추출하여 정보 생성
        val driverLicenseInfo = AvailableVcInfo().apply {
            vcTypeCode = driverLicenseTypeCode
            // Fresh ArrayList copies keep the new entry from sharing lists with the parsed
            // request.
            assertionCodeList = ArrayList(requestedAssertions)
            requiredPrivacyList = ArrayList(requestedRequiredPrivacy)
            optionalPrivacyList = ArrayList(requestedOptionalPrivacy)
        }
        // The passed-in object is changed in place and its vcInfos become exactly one entry, so
        // the returned value is the same instance.
        info.vcInfos = arrayListOf(driverLicenseInfo)
        ObfuscatedLogger.info(
            STLbgcz.STLbgdp(byteArrayOf(), -1222309801, -777433902, -2143136615, false),
            mapOf(
                STLbgcz.STLbgdo(-1040008318, -2049723627, byteArrayOf(), false) to driverLicenseTypeCode.name
            )
        )
        return info
    }

    // 월렛 토큰 검증 로직
    private suspend fun ensureWalletHandle(ownerId: String): String {
        // A blank ownerId throws IllegalArgumentException, which requestVp's runCatching turns
        // into a failed Result before anything is logged.
        require(ownerId.isNotBlank()) {
            STLbgcz.STLbgdp(byteArrayOf(), -530513710, -1537490787, -142232066, false)
        }
        // The VP path uses the submit-specific handle context, while requestAvailableCredentials
        // calls ensureWalletHandleContext directly.
        return ensureSubmitWalletHandleContext(ownerId)
    }

    // 인증서 상태 요청 로직
    private fun fetchVcStatuses(ownerId: String) {
        // Diagnostic only: if the meta list cannot be read, the failure is logged and nothing else
        // happens.
        val metas = runCatching { getWalletApi().getVcMetas(ownerId) }
            .onFailure {
                ObfuscatedLogger.errorWithThrowable(
                    STLbgcz.STLbgdu(2117255311, byteArrayOf(), 974223848, 1846190372, -1732211871, false),
                    it
                )
            }
            .getOrNull() ?: return
        // A status is fetched only for a non-blank vcId, and a failed lookup becomes null, so one
        // bad VC does not stop the summary for the rest.
        val summary = metas.map { meta ->
            val vcStatus = meta.vcId
                .takeIf { it.isNotBlank() }
                ?.let {
                    runCatching { getWalletApi().getVcStatus(ownerId, it).value }
                        .getOrNull()
                }
            // Map plus puts vcStatusValue after the meta's own entries, so it wins if toMap
            // already had that key.
            meta.toMap() + mapOf("vcStatusValue" to vcStatus)
        }
        ObfuscatedLogger.info(
            STLbgcz.STLbgdo(807440246, -1486523368, byteArrayOf(), false),
            mapOf(
                STLbgcz.STLbgdt(byteArrayOf(), -1825771427, 1148991647, 940090894, 1151663212, false) to metas.size,
                STLbgcz.STLbgdt(byteArrayOf(), 1728110792, 1872600122, -1365068605, 1498306715, false) to summary
            )
        )
    }

    /**
     * AvailableCredentials 요청 (월렛 핸들 검증 포함)
     * @return 성공 시 자격증명 JSON 문자열
     */
    // 월렛에서 자격 증명을 받아와야함.
    suspend fun requestAvailableCredentials(
        ownerId: String,
        profile: String,
        sigProfile: String
    ): Result<String> = runCatching {
        withContext(Dispatchers.IO) {
            // The cache is cleared first, so a call that fails at any later step leaves null
            // rather than a stale result.
            latestCredentialInfo = null
            // The returned handle, not ownerId, is what every later wallet call in this block
            // receives as its owner argument.
            val walletToken = ensureWalletHandleContext(ownerId)
            // A blank sigProfile such as "" or "  " becomes null, and the log then reports a
            // length of 0.
            val sigProfileOrNull = sigProfile.takeIf { it.isNotBlank() }
            AuthLoggerInstance.info(
                STLbgcz.STLbgds(1394226787, -932496538, 232269217, byteArrayOf(), false),
                "requestAvailableCredentials request. profileLength=${profile.length}" +
                    ", sigProfileLength=${sigProfileOrNull?.length ?: 0}" +
                    ", sigProfileMode=" + (if (sigProfileOrNull == null)
                        STLbgcz.STLbgdq(972237208, byteArrayOf(), 872266871, -601912845, false)
                    else
                        STLbgcz.STLbgdt(byteArrayOf(), 592720013, 1621251968, 1857297398, -1464344137, false))
            )
            // Runs before the credential request and swallows its own errors, so it cannot fail
            // this call.
            fetchVcStatuses(walletToken)
            // requestAvailibleCredentilas조회
            val availableCredentials =
                getWalletApi().requestAvailableCredentials(walletToken, profile, sigProfileOrNull)
            // The request profile doubles as the JSON source for the driver-license fallback.
            val filtered = filterCredentialInfo(availableCredentials, walletToken, profile)
            // The filtered object is cached only after filtering, so getLatestCredentialInfo sees
            // the same content that is stored and returned.
            latestCredentialInfo = filtered
            val credentialRaw = Gson().toJson(filtered)
            // getOrThrow turns a storage failure into a failed Result, and the stores run in
            // order, so a failure on the handle leaves the raw JSON already written.
            localDataSource.storeVpAvailableCredentialsRaw(credentialRaw).getOrThrow()
            localDataSource.storeVpAvailableCredentialsWalletTokenHandle(walletToken).getOrThrow()
            localDataSource.storeVpAvailableCredentialsProfile(profile).getOrThrow()
            // Only a token summary, the profile length, its hashCode and a profile summary are
            // logged, not the profile text.
            ObfuscatedLogger.info(
                STLbgcz.STLbgdv(1016261773, 232804160, byteArrayOf(), -1698119383, 458473024, false),
                mapOf(
                    STLbgcz.STLbgdo(1568987095, 1681040721, byteArrayOf(), false) to LogFormatter.tokenSummary(walletToken),
                    STLbgcz.STLbgdo(1765819649, -245976680, byteArrayOf(), false) to profile.length,
                    STLbgcz.STLbgdq(-628393160, byteArrayOf(), 1915592332, -1383639447, false) to profile.hashCode(),
                    STLbgcz.STLbgdt(byteArrayOf(), -1832753499, -1337844142, -793138548, 247998257, false) to LogFormatter.profileSummary(profile)
                )
            )
            // The same serialized string that was stored becomes the Result value.
            credentialRaw
        }
    }.onSuccess {
        // Only the response length is logged, not its content.
        ObfuscatedLogger.debug("[requestAvailableCredentials response] length=${it.length}")
    }.onFailure {
        // This message uses the raw sigProfile length, so a blank-but-spaced value reports its
        // spaces, unlike the request log.
        AuthLoggerInstance.errorWithThrowable(
            STLbgcz.STLbgdw(715501332, 1494177377, 751886783, byteArrayOf(), 103908018, false),
            "requestAvailableCredentials failed. profileLength=${profile.length}, sigProfileLength=${sigProfile.length}",
            it
        )
    }

    // 최근 자격증명 요청 결과 반환
    fun getLatestCredentialInfo(): Any? {
        // The return type is Any?, and requestVp accepts it through its latestCredentialInfo
        // parameter and checks it with as?. It stays null until a requestAvailableCredentials call
        // succeeds.
        return latestCredentialInfo
    }

    /**
     * VP 생성 및 제출
     * @param selectedCredentials 자격증명 JSON 문자열
     * @param latestCredentialInfo 최신 자격증명 정보
     * @param includeCi CI 포함 여부
     * @param includeIssuer 발급자 포함 여부
     * @param vpOptionA 옵션 A
     * @param vpOptionB 옵션 B
     * @return 성공 시 VP 결과 JSON 문자열
     */
    suspend fun requestVp(
        ownerId: String,
        profile: String,
        sigProfile: String,
        selectedCredentials: String,
        latestCredentialInfo: Any? = null,
        includeCi: Boolean,
        includeIssuer: Boolean,
        vpOptionA: String?,
        vpOptionB: String?
    ): Result<String> = runCatching {
        withContext(Dispatchers.IO) {
            // 1) 월렛 핸들 및 자격증명 정보 준비
            val optionA = vpOptionA?.takeIf { it.isNotBlank() }
            // Blank option strings are passed to the wallet as null.
            val optionB = vpOptionB?.takeIf { it.isNotBlank() }
            // Handle resolution comes first, so a blank ownerId fails before selectedCredentials
            // is parsed.
            val walletToken = ensureWalletHandle(ownerId)
            AuthLoggerInstance.info(
                STLbgcz.STLbgdp(byteArrayOf(), 1570818313, -2108627556, -1624039715, false),
                "requestVp request. profileLength=${profile.length}, sigProfileLength=${sigProfile.length}, selectedCredentialsLength=${selectedCredentials.length}, includeCi=$includeCi$includeIssuer"
            )
            // selectedCredentials - request로 받은 내용을 변환해서 사용.
            val credentialInfo = (latestCredentialInfo as? AvailableCredentialInfo) ?:
                Gson().fromJson(selectedCredentials, AvailableCredentialInfo::class.java)

            // 2) 선택된 자격증명 정보 로깅
            val selectedSource = if (latestCredentialInfo is AvailableCredentialInfo)
                // This label records which branch supplied credentialInfo. A latestCredentialInfo
                // of any other type, such as a String, silently falls back to parsing
                // selectedCredentials.
                STLbgcz.STLbgdp(byteArrayOf(), 484231572, -1331811972, -1657404953, false)
            else
                STLbgcz.STLbgdx(-758420321, -994095064, -1761200122, -1711540234, byteArrayOf(), false)
            // A null authType list yields an empty join, which the ifBlank replaces with a
            // placeholder label.
            val selectedAuthTypes = credentialInfo.authType.orEmpty()
                .joinToString(STLbgcz.STLbgdu(341985729, byteArrayOf(-112), 490075568, 1815900148, 1426417005, false))
                .ifBlank { STLbgcz.STLbgdt(byteArrayOf(), 1039946184, 844888304, -1750522335, -970277110, false) }
            // Entries without a vcTypeCode are dropped and duplicates are collapsed, so two
            // entries of the same code are logged once.
            val selectedVcTypeCodes = credentialInfo.vcInfos.orEmpty()
                .mapNotNull { it.vcTypeCode }
                .distinct()
                .joinToString(STLbgcz.STLbgdu(341985729, byteArrayOf(-112), 490075568, 1815900148, 1426417005, false))
                .ifBlank { STLbgcz.STLbgdt(byteArrayOf(), 1039946184, 844888304, -1750522335, -970277110, false) }
            // The mode label reflects the same blank test that decides whether sigProfile is sent
            // as null below.
            val sigProfileMode = if (sigProfile.isBlank())
                STLbgcz.STLbgdv(-475780449, -1717178404, byteArrayOf(), 378321908, -1795864245, false)
            else
                STLbgcz.STLbgdo(2056404882, 676529734, byteArrayOf(), false)
            AuthLoggerInstance.info(
                STLbgcz.STLbgdp(byteArrayOf(), 1570818313, -2108627556, -1624039715, false),
                "[requestVp credential] selectedCredentialsSource=$selectedSource, selectedAuthTypes=$selectedAuthTypes, presentType=${credentialInfo.presentType}, vcTypeCodes=$selectedVcTypeCodes, sigProfileMode=$sigProfileMode"
            )

            // 3) 월렛 핸들을 통한 VP 요청
            val result = getWalletApi().requestVp(
                walletToken,
                profile,
                sigProfile.takeIf { it.isNotBlank() },
                credentialInfo,
                includeCi,
                includeIssuer,
                optionA,
                optionB
            )
            // Whatever object the wallet returns is serialized with Gson to form the Result value.
            Gson().toJson(result)
        }
    }.onSuccess {
        // Like the credentials call, only the length of the VP JSON is logged.
        ObfuscatedLogger.debug("[requestVp response] length=${it.length}")
    }.onFailure {
        AuthLoggerInstance.errorWithThrowable(
            STLbgcz.STLbgdw(715501332, 1494177377, 751886783, byteArrayOf(), 103908018, false),
            "requestVp failed. profileLength=${profile.length}, sigProfileLength=${sigProfile.length}, selectedCredentialsLength=${selectedCredentials.length}, includeCi=$includeCi$includeIssuer",
            it
        )
    }.recoverCatching { error ->
        // 예외를 WalletException으로 변환 처리.
        if (error is WalletException2 || error is WalletException) {
            // Both wallet exception types are rethrown through toWalletException, and
            // recoverCatching catches that throw, so the Result fails with the converted
            // exception.
            throw toWalletException(error)
        }
        // Any other error is rethrown unchanged, so the Result keeps its original failure.
        throw error
    }
}
