/*
 * Looks up a service provider's record on a blockchain node by hashing an identifier and querying
 * a contract table. It then either maps that row into a ServiceProviderStatusAndType or, for a
 * signed profile, checks the provider row and a second service row and stores a display name
 * locally. Both public methods share requestSpRow for the first lookup and hashToHex for the key.
 * Each wraps any failure through ExceptionMapper.toWalletException into a failed Result. In
 * validateAndStoreResolvedVerifierName the name is stored only after both status checks pass, so a
 * failed check leaves local storage untouched.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.Profile
import com.dalridex.oqf.mobileid.domain.model.vp.ServiceProviderStatus
import com.dalridex.oqf.mobileid.domain.model.vp.ServiceProviderStatusAndType
import com.dalridex.oqf.mobileid.domain.model.vp.ServiceProviderType
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import com.dalridex.oqf.mobileid.raonwallet.data.remote.bcnode.BlockChainTableRowsRequest
import com.dalridex.oqf.mobileid.raonwallet.data.remote.bcnode.RaonBlockChainNodeService
import java.security.MessageDigest
import javax.inject.Inject
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Holds no mutable state, so each call issues fresh node requests and nothing is cached between
 * calls.
 */
class ServiceProviderRepository @Inject constructor(
    private val blockChainNodeService: RaonBlockChainNodeService,
    private val localDataSource: LocalDataSource
) {
    /**
     * Integer fields throw when missing or non-numeric, while string fields fall back to a
     * default. A row lacking the type or status code therefore fails the whole call instead of
     * producing a partial object.
     */
    suspend fun requestSpVerification(ciHash: String): Result<ServiceProviderStatusAndType> = runCatching {
        // ifBlank turns a blank trimmed value into null, so the elvis raises IllegalStateException
        // through error, which the fold below converts. The trimmed value is hashed again before
        // the lookup.
        val hashedCi = ciHash.trim().ifBlank { null } ?: error(StringDecoder.decodeStringC(-300468261, byteArrayOf(), 805795608, false))
        val spRow = requestSpRow(hashToHex(hashedCi))
        ServiceProviderStatusAndType(
            ownedShortName = spRow.getStringField(StringDecoder.decodeStringE(-225444528, byteArrayOf(), 1904690257, 515273417, false)),
            publicKey = spRow.getStringField(StringDecoder.decodeStringA(716482207, -661366658, byteArrayOf(), false)),
            hashedCi = spRow.getStringField(StringDecoder.decodeStringB(byteArrayOf(), 1776821174, -1453549562, false)),
            verifiedCiHash = spRow.getStringField(StringDecoder.decodeStringH(byteArrayOf(), 1654807545, -249904661, -1701191511, 1406734587, false)),
            iss = spRow.getStringField(StringDecoder.decodeStringA(1644325969, 2096250260, byteArrayOf(), false)),
            timestamp = spRow.getIntField(StringDecoder.decodeStringD(byteArrayOf(), -1037826558, -2144167817, 1190823699, false)),
            svcCode = spRow.getStringField(StringDecoder.decodeStringA(-1460213148, -882089158, byteArrayOf(), false)),
            status = ServiceProviderStatus.fromCode(spRow.getIntField(StringDecoder.decodeStringB(byteArrayOf(), -779948809, 465723058, false))),
            spType = getServiceProviderType(spRow.getIntField(StringDecoder.decodeStringC(812922332, byteArrayOf(), -1258815979, false)))
        )
    }.fold(
        onSuccess = { Result.success(it) },
        onFailure = { Result.failure(ExceptionMapper.toWalletException(it)) }
    )

    /**
     * Parses the JWS into a profile payload and hashes its id to find the provider row. It then
     * derives the verifier name used as the key into the service table. A missing row, a bad
     * status or a failed store becomes a failed Result mapped by ExceptionMapper.
     */
    suspend fun validateAndStoreResolvedVerifierName(jws: String): Result<Unit> = runCatching {
        val profilePayload = parse(jws)
        // Unlike requestSpVerification, the id is not trimmed before hashing, so surrounding
        // whitespace changes the digest.
        val hashedCi = profilePayload.id.takeIf { it.isNotBlank() } ?: error(StringDecoder.decodeStringC(-300468261, byteArrayOf(), 805795608, false))
        val ciHash = hashToHex(hashedCi)
        // A null name means the profile has no usable service or SP code; see buildVerifierName.
        val verifierName = buildVerifierName(profilePayload.profile) ?: error(StringDecoder.decodeStringG(-1618088615, 840600997, -874804293, byteArrayOf(), false))

        val tableRow = requestSpRow(ciHash)

        // A provider status other than STATUS_OK (0) stops the call here through check, before any
        // service lookup or storage.
        val spStatus = tableRow.getIntField(StringDecoder.decodeStringB(byteArrayOf(), -779948809, 465723058, false))
        check(spStatus == STATUS_OK) { "SP 상태가 비정상입니다. status=$spStatus" }

        // Read now so that resolveDisplayName can later choose between the profile's SP name and
        // this value.
        val typeCode = tableRow.getIntField(StringDecoder.decodeStringC(812922332, byteArrayOf(), -1258815979, false))
        val verifiedCiHash = tableRow.getStringField(StringDecoder.decodeStringH(byteArrayOf(), 1654807545, -249904661, -1701191511, 1406734587, false))
        // The service table is keyed by the verifier name, passed as both encoded keys; for
        // example, spCode "a" with svcCode "b" gives the key "a.b".
        val serviceRequest = BlockChainTableRowsRequest(
            contractName = StringDecoder.decodeStringA(1817988585, -1411083156, byteArrayOf(), false),
            tableName = StringDecoder.decodeStringK(207209664, 159159991, -1813632682, byteArrayOf(), -112901178, false),
            primaryKeyName = StringDecoder.decodeStringL(-1631385690, -1017591631, -635517964, -2119943888, byteArrayOf(), false),
            encodedPrimaryKey = verifierName,
            encodedSecondaryKey = verifierName
        )
        DebugLogger.logger.debugLabeledJson(StringDecoder.decodeStringB(byteArrayOf(), -1483724073, -252968489, false), serviceRequest)

        val response = blockChainNodeService.getTableRows(serviceRequest)
        DebugLogger.logger.debugLabeledJson(StringDecoder.decodeStringC(756873749, byteArrayOf(), -704576416, false), response)

        // Only the first returned row is used; an empty result fails the call.
        val serviceRow = response.rows.firstOrNull() ?: error(StringDecoder.decodeStringG(-2105627486, 566539388, 852422849, byteArrayOf(), false))
        // The service row's status must also equal STATUS_OK, or check throws with the status in
        // its message.
        val serviceStatus = serviceRow.getIntField(StringDecoder.decodeStringD(byteArrayOf(), -799706952, 1128734781, 1460229301, false))
        check(serviceStatus == STATUS_OK) { "서비스 상태가 비정상입니다. status=$serviceStatus" }

        val displayName = resolveDisplayName(profilePayload.profile, typeCode, verifiedCiHash)
        // getOrThrow turns a failed store into an exception, so it is reported through the same
        // fold as the lookup failures.
        localDataSource.storeVpResolvedVerifierName(displayName).getOrThrow()

        // Runs only after a successful store, so it records the values that produced the stored
        // name.
        DebugLogger.logger.debugLabeledMap(
            StringDecoder.decodeStringH(byteArrayOf(), -798099721, 1349896130, -406870704, 2087220180, false),
            mapOf(
                StringDecoder.decodeStringC(409901452, byteArrayOf(), 1747618899, false) to hashedCi,
                StringDecoder.decodeStringD(byteArrayOf(), -2108235378, 13297563, -1118667326, false) to ciHash,
                StringDecoder.decodeStringH(byteArrayOf(), 1788682832, -1061914350, 1058116276, 703746657, false) to verifierName,
                StringDecoder.decodeStringD(byteArrayOf(), -486043109, -1311261335, -1448480316, false) to spStatus,
                StringDecoder.decodeStringJ(1655903752, -344610143, byteArrayOf(), 2103257866, -257112524, false) to typeCode,
                StringDecoder.decodeStringC(-727456725, byteArrayOf(), 2032376460, false) to serviceStatus,
                StringDecoder.decodeStringI(221047878, byteArrayOf(), 1715538107, -655836735, -1221203007, false) to displayName
            )
        )
    }.fold(
        onSuccess = { Result.success(it) },
        onFailure = { Result.failure(ExceptionMapper.toWalletException(it)) }
    )

    // Fetches the service provider row keyed by the hashed id; the first returned row is used.
    private suspend fun requestSpRow(ciHash: String): JsonObject {
        // The hashed value is passed as both the primary and the secondary encoded key.
        val request = BlockChainTableRowsRequest(
            contractName = StringDecoder.decodeStringA(-1248121600, 1062350015, byteArrayOf(), false),
            tableName = StringDecoder.decodeStringG(-762901301, -70927882, -931208191, byteArrayOf(), false),
            primaryKeyName = StringDecoder.decodeStringC(-1472985814, byteArrayOf(), 842947704, false),
            encodedPrimaryKey = ciHash,
            encodedSecondaryKey = ciHash
        )
        DebugLogger.logger.debugLabeledJson(StringDecoder.decodeStringJ(-85824, 569450040, byteArrayOf(), -1472669160, 1048139658, false), request)

        val response = blockChainNodeService.getTableRows(request)
        DebugLogger.logger.debugLabeledJson(StringDecoder.decodeStringL(601028192, 823320370, -1893380577, 1977831802, byteArrayOf(), false), response)

        // An empty row list fails with IllegalStateException, which each caller turns into a
        // failed Result through its own fold.
        return response.rows.firstOrNull() ?: error(StringDecoder.decodeStringA(-353494465, -53424419, byteArrayOf(), false))
    }

    // A service code that already contains a '.' is used as is; otherwise it is prefixed with the SP code.
    private fun buildVerifierName(profile: Profile): String? {
        // Example: svcCode " app.login " trims to "app.login" and is returned as is, while svcCode
        // "login" with spCode "app" gives "app.login". A code whose trimmed value is blank makes
        // the method return null.
        val serviceName = profile.svcCode?.trim() ?: StringDecoder.decodeStringA(1705690749, 1568684134, byteArrayOf(), false)
        if (serviceName.isBlank()) return null
        if (serviceName.contains('.')) return serviceName

        val ospName = profile.spCode?.trim() ?: StringDecoder.decodeStringA(1705690749, 1568684134, byteArrayOf(), false)
        if (ospName.isBlank()) return null
        return "$ospName.$serviceName"
    }

    // Digests the UTF-8 bytes and joins the formatted bytes into one string.
    private fun hashToHex(ciHash: String): String {
        // Uses the same algorithm value as HASH_ALGORITHM. If getInstance throws, callers get a
        // failed Result.
        val digest = MessageDigest.getInstance(StringDecoder.decodeStringJ(683385198, 1602011228, byteArrayOf(), 9996155, 374824172, false))
        val hashedBytes = digest.digest(ciHash.toByteArray(Charsets.UTF_8))
        // The digest is deterministic, so the same input always yields the same string, which lets
        // it serve as a table key.
        return hashedBytes.joinToString(StringDecoder.decodeStringA(1705690749, 1568684134, byteArrayOf(), false)) { byte ->
            StringDecoder.decodeStringJ(114543343, -1047622117, byteArrayOf(), -1675320658, 1388888497, false).format(byte)
        }
    }

    /**
     * For type CODE_DEFAULT or CODE_ALT the profile's spName is preferred and verifiedCiHash is
     * the fallback; for other types the order is reversed. The profile name is appended in
     * parentheses when both are present. For example, spName "Shop", name "Card" and type 2 give
     * "Shop(Card)".
     */
    private fun resolveDisplayName(profile: Profile, typeCode: Int, verifiedCiHash: String): String {
        val vcName = profile.name?.trim() ?: StringDecoder.decodeStringA(1705690749, 1568684134, byteArrayOf(), false)
        val ospName = profile.spName?.trim() ?: StringDecoder.decodeStringA(1705690749, 1568684134, byteArrayOf(), false)

        val displayName = if (typeCode == CODE_DEFAULT || typeCode == CODE_ALT) {
            ospName.ifBlank { verifiedCiHash }
        } else {
            verifiedCiHash.ifBlank { ospName }
        }

        val normalizedVcName = vcName.takeIf { it.isNotBlank() }
        return when {
            displayName.isNotBlank() && normalizedVcName.isNullOrBlank() -> displayName
            // Reached only when the chosen name is blank. "Card" alone is returned in that case,
            // and with no profile name either, error throws.
            displayName.isBlank() -> normalizedVcName ?: error(StringDecoder.decodeStringB(byteArrayOf(), -553841081, 661697207, false))
            normalizedVcName.isNullOrBlank() -> displayName
            else -> "$displayName($normalizedVcName)"
        }
    }

    /**
     * Delegates to ServiceProviderType.fromCode; how unknown codes are handled is decided there.
     */
    private fun getServiceProviderType(code: Int): ServiceProviderType = ServiceProviderType.fromCode(code)

    /**
     * Throws IllegalStateException naming the key when the field is absent, not a primitive, or
     * not an integer after trimming; for example, " 7 " parses to 7.
     */
    private fun JsonObject.getIntField(key: String): Int {
        getStringField(key).toIntOrNull()?.let { return it }
        return (this[key] as? JsonPrimitive)?.contentOrNull?.trim()?.toIntOrNull() ?: error("$key 값이 없습니다.")
    }

    /**
     * Never throws: a missing key, a non-primitive value or a JSON null all give the shared
     * default string.
     */
    private fun JsonObject.getStringField(key: String): String =
        (this[key] as? JsonPrimitive)?.contentOrNull?.trim() ?: StringDecoder.decodeStringA(1705690749, 1568684134, byteArrayOf(), false)

    companion object {
        // Both the provider row and the service row must carry this status code for a name to be
        // stored.
        const val STATUS_OK = 0
        // Service provider type codes for which the SP name is preferred
        const val CODE_DEFAULT = 2
        const val CODE_ALT = 9

        // Built by the same call as the contract name in requestSpRow. The other names below
        // likewise match the arguments used in the two table requests and in hashToHex.
        @JvmField
        val SP_CONTRACT_NAME: String = StringDecoder.decodeStringA(-1248121600, 1062350015, byteArrayOf(), false)

        @JvmField
        val SERVICE_CONTRACT_NAME: String = StringDecoder.decodeStringA(1817988585, -1411083156, byteArrayOf(), false)

        @JvmField
        val SP_TABLE_NAME: String = StringDecoder.decodeStringG(-762901301, -70927882, -931208191, byteArrayOf(), false)

        @JvmField
        val SERVICE_TABLE_NAME: String = StringDecoder.decodeStringK(207209664, 159159991, -1813632682, byteArrayOf(), -112901178, false)

        @JvmField
        val SP_PRIMARY_KEY_NAME: String = StringDecoder.decodeStringC(-1472985814, byteArrayOf(), 842947704, false)

        @JvmField
        val SERVICE_PRIMARY_KEY_NAME: String = StringDecoder.decodeStringL(-1631385690, -1017591631, -635517964, -2119943888, byteArrayOf(), false)

        @JvmField
        val HASH_ALGORITHM: String = StringDecoder.decodeStringJ(683385198, 1602011228, byteArrayOf(), 9996155, 374824172, false)
    }
}
