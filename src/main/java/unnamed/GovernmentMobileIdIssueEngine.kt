/*
 * Wraps the wallet-issue flow's token callbacks: getting wallet and auth tokens, storing and
 * loading handles and transaction ids, resolving wallet ids, checking device support and reporting
 * invalidated tokens. Every callback but getWalletToken and obtainAuthToken has a default: stores
 * succeed without doing anything, loads and lookups succeed with null, the device check answers
 * false and invalidation is a no-op. issueAuthToken falls back to obtainAuthToken. Issue events
 * are logged as structured debug maps built from the wallet and server purposes.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.sync.Mutex

// Holds the issue-flow token callbacks and their default implementations, and builds and
// logs the issue events.
class GovernmentMobileIdIssueEngine internal constructor(
  private val authTokenMutex: Mutex,
  private val getWalletToken: suspend (WalletPurpose) -> Result<String>,
  private val obtainAuthToken: suspend (String, GovernmentMobileIdServerPurpose) -> Result<AuthToken>,
  private val issueAuthToken: suspend (String, GovernmentMobileIdServerPurpose) -> Result<AuthToken> =
    obtainAuthToken,
  private val storeIssueWalletTokenHandle: suspend (String, String) -> Result<Unit> = { _, _ ->
    Result.success(Unit)
  },
  private val storeIssueAuthTokenHandle: suspend (String, String) -> Result<Unit> = { _, _ ->
    Result.success(Unit)
  },
  private val storeIssueAuthTransactionId: suspend (String, String) -> Result<Unit> = { _, _ ->
    Result.success(Unit)
  },
  private val loadIssueWalletTokenHandle: suspend (String) -> Result<String?> = { _ ->
    Result.success(null)
  },
  private val loadIssueWalletToken: suspend (String) -> Result<String?> = { _ ->
    Result.success(null)
  },
  private val loadIssueAuthTokenHandle: suspend (String) -> Result<String?> = { _ ->
    Result.success(null)
  },
  private val loadIssueAuthTransactionId: suspend (String) -> Result<String?> = { _ ->
    Result.success(null)
  },
  private val resolveWalletIdByWalletTokenHandle: suspend (String) -> Result<String?> = { _ ->
    Result.success(null)
  },
  private val isSafeWalletSupportedDevice: suspend () -> Boolean = { false },
  private val onStoredIssueTokenInvalidated: suspend (WalletPurpose, GovernmentMobileIdServerPurpose, String) -> Unit =
    { _, _, _ ->
    },
) {
  // DateTimeFormatter.ofPattern throws IllegalArgumentException for an invalid pattern, so a bad
  // pattern string fails when the engine is constructed, not when it is first used.
  private val dateFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern(STLbgcz.STLbgdp(byteArrayOf(), 1677681509, -1549463429, -2102425972, false))

  private val auxDateFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern(STLbgcz.STLbgdv(1093050875, 270033244, byteArrayOf(), 1903272706, -778727090, false))

  // Builds a key/value map from both purposes and an optional wallet id, then passes it with the
  // event name to the debug JSON logger.
  private fun logIssueEvent(
    event: String,
    walletPurpose: WalletPurpose,
    serverPurpose: GovernmentMobileIdServerPurpose,
    walletId: String? = null,
  ) {
    LOGGER.debugJsonFormatted(
      STLbgcz.STLbgdn(606355704, byteArrayOf(), 1596836689, false),
      event,
      buildMap<String, Any> {
        // The three wallet-purpose fields go in first, then the server purpose, then walletId;
        // buildMap keeps insertion order, so logged entries appear in this order.
        put(STLbgcz.STLbgdo(1494109093, -1912229372, byteArrayOf(), false), walletPurpose.purpose)
        put(STLbgcz.STLbgdw(-787954969, -1360939102, -92164375, byteArrayOf(), 23866992, false), walletPurpose.name)
        put(
          STLbgcz.STLbgdq(1534785427, byteArrayOf(), 1814966502, -339274389, false),
          walletPurpose.tokenStorePolicy.name,
        )
        put(
          STLbgcz.STLbgdu(140292572, byteArrayOf(), -858349403, -941357264, -873123364, false),
          serverPurpose.purpose,
        )
        // Map<String, Any> cannot hold null values, so a null walletId leaves the key out
        // entirely.
        walletId?.let { put("walletId", it) }
      },
    )
  }
}
