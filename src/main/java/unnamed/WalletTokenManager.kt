/*
 * Keeps a shared registry of issued wallet tokens keyed by store, info, purpose and bccs, so that
 * invalidation clears both the registry and the repository's access-token cache. One call clears a
 * single scope, and another clears every purpose under a store/info pair by matching a key prefix.
 * Purposes whose token is kept get a status lookup, and all others are only logged. Expiry is read
 * from a Base64 JSON head of the token and compared against the current time plus a safety margin.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

import java.nio.charset.StandardCharsets
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.sync.Mutex

import org.json.JSONObject

/**
 * As a singleton, every caller shares the same registry and lock maps.
 */
@Singleton
class WalletTokenManager @Inject constructor(
    private val walletRepository: WalletRepository,
    private val walletSdkTransactionService: WalletSdkTransactionService,
    private val policyResolver: WalletTokenPolicyResolver,
) {
    /**
     * 모듈/목적 구분을 유지하기 위한 issued token 레지스트리.
     * key = "<xstoreca/xinfo>|<purposePolicyKey>|<bccs>", value = TokenScopedKey.
     */
    private val issuedTokenRegistry = ConcurrentHashMap<String, TokenScopedKey>()

    /**
     * 동일 key 동시 issue 경쟁을 방지하기 위한 lock.
     */
    private val issueKeyLocks = ConcurrentHashMap<String, Mutex>()

    fun invalidateIssuedToken(
        xstoreca: String,
        xinfo: String,
        purpose: WalletPurpose,
        bccs: String?,
    ) {
        // This builds the same scope that the registry key encodes, so the repository cache and
        // the registry stay in step.
        val key = TokenScopedKey(xstoreca = xstoreca, xinfo = xinfo, purpose = purpose, bccs = bccs)
        walletRepository.invalidateAccessTokenCache(key)
        issuedTokenRegistry.remove(registryKey(xstoreca, xinfo, purpose, bccs))
        // runCatching keeps a failing policy resolution from breaking invalidation, and the log
        // then shows "UNKNOWN".
        Logger2.Instance.debug(
            Logger2.TAG_TOKEN,
            TokenLogCode.CODE_TOKEN_009,
            "issued token invalidated purpose=${purpose.name} policy=${runCatching { policyResolver.resolve(purpose).policyName }.getOrDefault("UNKNOWN")}",
        )
    }

    fun invalidateAllIssuedTokens(xstoreca: String, xinfo: String) {
        // Taking a snapshot of the keys first fixes the set being scanned while entries are
        // removed.
        issuedTokenRegistry.keys.toList().forEach { key ->
            if (key.startsWith("$xstoreca|$xinfo|")) {
                // Only entries that this call actually removed have their cache invalidated, so a
                // concurrent removal is not processed twice.
                issuedTokenRegistry.remove(key)?.let { scopedKey ->
                    walletRepository.invalidateAccessTokenCache(scopedKey)
                }
            }
        }
    }

    private suspend fun reportPurposeStatus(
        purpose: WalletPurpose,
        serverPurpose: GovernmentMobileIdServerPurpose,
        xstoreca: String,
        xinfo: String,
        alias: String,
        tlsCertPem: String,
        bccs: String?,
    ) {
        // Purposes whose token is not kept are only logged with an empty lookup map, and only kept
        // purposes reach the lookup.
        val isStatusVchk = WalletPurposeUtils.isTokenKept(purpose)
        if (!isStatusVchk) {
            Logger2.Instance.debugJsonFormatted(
                STLbgcz.STLbgdn(606355704, byteArrayOf(), 1596836689, false),
                STLbgcz.STLbgdr(471141474, 1949820656, byteArrayOf(), 836342194, false),
                mapOf(
                    STLbgcz.STLbgdq(1585335611, byteArrayOf(), -1166010502, 760825644, false) to purposeLabel(purpose),
                    STLbgcz.STLbgdu(1192975819, byteArrayOf(), -843608683, -1701402424, 1802787923, false) to serverPurposeLabel(serverPurpose),
                    STLbgcz.STLbgdq(1534785427, byteArrayOf(), 1814966502, -339274389, false) to WalletPurposeUtils.getTokenStorePolicy(purpose).name,
                    "lookup" to emptyMap<String, String>(),
                ),
            )
            return
        }

        lookupIssueTokenStatus(purpose, serverPurpose, xstoreca, xinfo, alias, tlsCertPem, bccs)
    }

    private fun parseTimestampMillis(timestamp: String): Long? {
        // The segment before the delimiter is the payload, and a blank head means there is no
        // expiry to read.
        val head = timestamp.substringBefore(STLbgcz.STLbgdo(1382819594, 932912299, byteArrayOf(20), false))
        if (head.isBlank()) {
            return null
        }

        // Any failure in Base64 decoding, UTF-8 conversion or JSON parsing yields null, and so
        // does a blank field.
        val decoded = runCatching {
            val normalizedPayload = head
            val raw = String(java.util.Base64.getDecoder().decode(normalizedPayload), StandardCharsets.UTF_8)
            val json = JSONObject(raw)
            json.optString(STLbgcz.STLbgdu(-1117277565, byteArrayOf(), 138614246, 521429497, 1242210249, false))
        }.getOrNull()?.takeIf { it.isNotBlank() } ?: return null

        // Try the primary format first, then the fallback one
        val millis = runCatching {
            // The parsed local time is placed in the device's default zone before conversion.
            LocalDateTime.parse(decoded, dateFormatter)
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
        }.recoverCatching {
            LocalDateTime.parse(decoded, auxDateFormatter)
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
        }.getOrNull() ?: return null

        return millis
    }

    /**
     * Returns null when the expiry cannot be read, so callers can tell "unknown" apart from "not
     * expired".
     */
    private fun isExpired(timestamp: String, marginMillis: Long = 30000L): Boolean? {
        val expiryMillis = parseTimestampMillis(timestamp) ?: return null
        // For example, with an expiry of 100000, a current time of 75000 and a margin of 30000,
        // 105000 >= 100000 is true, so the token counts as expired 30 seconds early.
        return System.currentTimeMillis() + marginMillis >= expiryMillis
    }

    private fun isRecoverable(error: Throwable): Boolean {
        if (error is WalletTokenExpiredException) {
            return true
        }
        // Only the direct cause is checked, so an expiry exception nested two levels deep is not
        // treated as recoverable.
        val typed = error.cause
        return typed is WalletTokenExpiredException
    }

}
