/*
 * Builds the wallet context for temporary-token calls by choosing between a fixed context for DID
 * issuance, a wallet id cached in local storage, and a new account registered with the server.
 * LocalDataSource holds the state shared between calls. The registration path writes the new
 * wallet id as the token handle, and later calls read it back and reuse it only while the wallet
 * service still resolves it. Errors raised while checking the cache or registering are logged
 * through EventLogger and turned into a context with fallback ids instead of being thrown.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WalletAccountRepository @Inject constructor(
    @JvmField val localDataSource: LocalDataSource
) : AccountApi {

    /**
     * Gives the caller a TempTokenApiContext in each outcome: DID issuance, a reused cached
     * wallet, a failed registration, or a new registration. Setting forceRegisterNewWallet skips
     * the cache check. Its default comes from parsing a string returned by STLbgcz.STLbgdx and
     * comparing it with 1.
     */
    private suspend fun createAlignedWalletApiForTempToken(
        purpose: Int,
        forceRegisterNewWallet: Boolean = Integer.parseInt(
            STLbgcz.STLbgdx(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(), false)
        ) > 1
    ): TempTokenApiContext {
        // DID issuance needs no account, so this returns at once with no purpose key and fallback
        // ids, without reading storage or calling the server.
        if (purpose == WalletPurpose.ISSUE_DID.purpose) {
            return TempTokenApiContext(
                walletService = getWallet(),
                accountPurposeKey = null,
                activeIdentityId = STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false),
                activeTokenHandle = STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false),
                kaiaOwnerEoa = STLbgcz.STLbgdx(-16618727, 2056400698, -91321089, -137347570, byteArrayOf(), false)
            )
        }

        // The key is built from ISSUE_VC's purpose rather than from the purpose argument, so every
        // non-DID purpose shares one key.
        val accountPurposeKey = "wallet_${WalletPurpose.ISSUE_VC.purpose}"

        if (!forceRegisterNewWallet) {
            // A stored token handle is reused only while it still resolves to a wallet id.
            val cachedAccountId = localDataSource.loadWalletTokenHandle()
            // A failed load yields the fallback value instead of throwing.
            val accountIdToCheck = cachedAccountId.getOrDefault(
                STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false)
            )
            // A wallet-service error or a null walletId falls back to the same value used for a
            // blank handle, rather than aborting the call.
            val cachedWalletId = try {
                if (accountIdToCheck.isNotBlank()) {
                    getWallet().getWalletInformation(accountIdToCheck).walletId
                        ?: STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false)
                } else {
                    STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false)
                }
            } catch (e: Throwable) {
                STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false)
            }
            // The parsed STLbgcz values decide whether a non-blank or blank id counts as reusable.
            // A true result returns the cached id, and a false result goes on to registration.
            if (if (cachedWalletId.isNotBlank()) {
                    Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(), 1008744340, 462866774, false)) > 0
                } else {
                    Integer.parseInt(STLbgcz.STLbgdx(143708162, -1642837743, 352819745, -1861252994, byteArrayOf(), false)) > 1
                }
            ) {
                val pairs = arrayOfNulls<Pair<String, Any>>(
                    if (Integer.parseInt(STLbgcz.STLbgdv(1957881194, -531188631, byteArrayOf(), 241035823, -1499674992, false)) > 1) 2 else 1
                )
                pairs[0] = STLbgcz.STLbgdx(956512680, -1147019412, 845615471, -1851374249, byteArrayOf(), false) to purpose
                pairs[1] = STLbgcz.STLbgds(1701521671, 681294342, -200770899, byteArrayOf(), false) to accountPurposeKey
                @Suppress("UNCHECKED_CAST")
                val loggedPairs = pairs as Array<Pair<String, Any>>
                EventLogger.d(
                    STLbgcz.STLbgdq(-1774454497, byteArrayOf(), 2032095078, 1666800240, false),
                    mapOf(*loggedPairs)
                )
                // The cached wallet id fills both the identity id and the token handle.
                return TempTokenApiContext(
                    walletService = getWallet(),
                    accountPurposeKey = accountPurposeKey,
                    activeIdentityId = cachedWalletId,
                    activeTokenHandle = cachedWalletId,
                    kaiaOwnerEoa = STLbgcz.STLbgdp(byteArrayOf(), -831373360, -934845693, -1904975816, false)
                )
            }
        }

        val casContext = try {
            val isTempToken = purpose == WalletPurpose.ISSUE_VC.purpose
            // isTempToken is true only for ISSUE_VC. If the result is not a CasContext, the cast
            // fails and the catch below handles it like any other registration error.
            registerAlignedAccountToServer(accountPurposeKey, isTempToken = isTempToken) as CasContext
        } catch (e: Throwable) {
            // The log records the error message, or the exception's simple class name when the
            // message is null.
            EventLogger.d(
                STLbgcz.STLbgdw(-461587482, -514155483, -264932696, byteArrayOf(), 867302233, false),
                mapOf(
                    STLbgcz.STLbgdx(956512680, -1147019412, 845615471, -1851374249, byteArrayOf(), false) to purpose,
                    STLbgcz.STLbgdp(byteArrayOf(), 2107625970, -1212651590, -1856900709, false) to accountPurposeKey,
                    STLbgcz.STLbgdx(404852105, -1132088716, -1973973364, 1757639701, byteArrayOf(), false) to
                        (purpose == WalletPurpose.ISSUE_VC.purpose),
                    STLbgcz.STLbgdo(-1481164952, 1858093838, byteArrayOf(), false) to
                        STLbgcz.STLbgdn(984292992, byteArrayOf(), -379818519, false),
                    STLbgcz.STLbgdp(byteArrayOf(), 2146113302, -2022952709, 1594915293, false) to
                        (e.message ?: e.javaClass.simpleName),
                    STLbgcz.STLbgdm(byteArrayOf(), -1341064974, -1252572531, false) to
                        STLbgcz.STLbgdx(-16618727, 2056400698, -91321089, -137347570, byteArrayOf(), false)
                )
            )
            // Unlike the DID case, this fallback keeps the purpose key.
            return TempTokenApiContext(
                walletService = getWallet(),
                accountPurposeKey = accountPurposeKey,
                activeIdentityId = STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false),
                activeTokenHandle = STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false),
                kaiaOwnerEoa = STLbgcz.STLbgdx(-16618727, 2056400698, -91321089, -137347570, byteArrayOf(), false)
            )
        }

        val walletId = buildWalletId(getWallet(), casContext.casId, casContext.casDid, casContext.authCode)
        // The wallet id is stored before the wallet is registered. getOrThrow ends the call on a
        // storage failure, so registerAlignedWallet never runs without a saved handle. This stored
        // id is what the cache check reads on the next call.
        localDataSource.storeWalletTokenHandle(walletId).getOrThrow()
        registerAlignedWallet(
            casContext.casId,
            walletId,
            STLbgcz.STLbgdx(-106602365, -1359409551, 365536953, -771630158, byteArrayOf(), false)
        )

        EventLogger.d(
            STLbgcz.STLbgdv(1077054829, -278161516, byteArrayOf(), 1540829978, -1187077037, false),
            mapOf(
                STLbgcz.STLbgdx(956512680, -1147019412, 845615471, -1851374249, byteArrayOf(), false) to purpose,
                STLbgcz.STLbgds(1701521671, 681294342, -200770899, byteArrayOf(), false) to casContext.purposeKey,
                STLbgcz.STLbgdm(byteArrayOf(), -1341064974, -1252572531, false) to
                    STLbgcz.STLbgdx(-16618727, 2056400698, -91321089, -137347570, byteArrayOf(), false)
            )
        )
        // Here both ids are derived from the CAS id through TokenHandles, while the handle saved
        // to storage is the wallet id built above.
        return TempTokenApiContext(
            walletService = getWallet(),
            accountPurposeKey = casContext.purposeKey,
            activeIdentityId = TokenHandles.fromCasId(casContext.casId),
            activeTokenHandle = TokenHandles.fromCasId(casContext.casId),
            kaiaOwnerEoa = STLbgcz.STLbgdx(-16618727, 2056400698, -91321089, -137347570, byteArrayOf(), false)
        )
    }

    /**
     * Decides recoverability by a substring match on the error message. A null message is replaced
     * by a fallback before matching, and whether case is ignored depends on a parsed STLbgcz
     * value.
     */
    private fun isRecoverableError(error: Throwable): Boolean {
        val message = error.message
            ?: STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false)
        return message.contains(
            STLbgcz.STLbgdn(1287650416, byteArrayOf(), -1413581707, false),
            ignoreCase = Integer.parseInt(STLbgcz.STLbgdm(byteArrayOf(), 1008744340, 462866774, false)) > 0
        )
    }

}
