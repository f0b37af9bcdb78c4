/*
 * Authenticates a wallet PIN, records which wallet token handle that authentication used, and
 * forwards VC status queries. authenticatePin asks the wallet for a SHA-256 hash of the PIN and
 * passes the digest to the wallet's authenticatePin. It then picks an effective token from the
 * resolved, supplied and stored handles. That token is stored as the VP PIN-auth handle and logged
 * next to the stored VP-credentials handle. Any throwable on this path becomes a failed Result
 * through toErrorResult.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import com.dalleria.omnione.wallet.data.model.utility.HashType
import javax.inject.Singleton

@Singleton
class WalletRepository(
    @JvmField val localDataSource: LocalDataSource,
) : AccountApi {
    override suspend fun authenticatePin(
        pin: String, walletToken: String?,
    ): Result<AuthResult> {
        return try {
            // A blank caller token counts as absent, so resolveWalletToken runs only for a
            // non-blank value and the candidate chain below skips it.
            val pinWalletToken = if (walletToken.isNullOrBlank()) null else walletToken
            val resolvedWalletToken = pinWalletToken?.let { resolveWalletToken(pinWalletToken) }
            val plainPinBytes = pin.toByteArray(Charsets.UTF_8)
            // The plain PIN and its digest are zeroed whether or not authentication succeeds
            val result = try {
                val pinDigest = getWallet().hash(plainPinBytes, HashType.SHA256)
                try {
                    getWallet().authenticatePin(pinDigest)
                } catch (t: Throwable) {
                    // The error is logged with its SDK error code and rethrown, so the outer catch
                    // turns it into the failed Result; the finally blocks still clear the digest
                    // and PIN bytes first.
                    val error = t.toErrorResult()
                    WalletLog.error(
                        "[Wallet PIN integrity] authenticatePin failed. sdkErrorCode=${error.sdkErrorCode()}, message=${error.message}",
                        error,
                    )
                    throw error
                } finally {
                    pinDigest.fill(0)
                }
            } finally {
                plainPinBytes.fill(0)
            }
            // A failed load falls back to the default value rather than aborting authentication.
            val storedWalletToken = localDataSource.loadWalletTokenHandle()
                .getOrDefault(STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false))
            // First non-blank candidate wins
            val effectiveWalletToken = sequenceOf(
                resolvedWalletToken,
                pinWalletToken,
                storedWalletToken,
            )
                .firstOrNull { !it.isNullOrBlank() }
                ?: STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false)
            // getOrThrow makes a failed store fail the whole call, even though the PIN has already
            // been accepted.
            localDataSource.storeVpPinAuthWalletTokenHandle(effectiveWalletToken).getOrThrow()
            val storedVpCredentialsWalletToken = localDataSource.loadVpAvailableCredentialsWalletTokenHandle()
                .getOrDefault(STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false))
            // The last map entry records whether the effective token is non-blank and equal to the
            // stored VP-credentials handle.
            WalletLog.log(
                STLbgcz.STLbgdx(1218720419, 318075992, -879411749, 1394456731, byteArrayOf(), false),
                mapOf(
                    STLbgcz.STLbgdn(193597948, byteArrayOf(), -2076861224, false) to
                        (pinWalletToken?.toLogValue()
                            ?: STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false)),
                    STLbgcz.STLbgdp(byteArrayOf(), -234366307, -1997042324, -198024080, false) to
                        (resolvedWalletToken?.toLogValue()
                            ?: STLbgcz.STLbgdt(ByteArray(0), 1366932817, -1823050053, 1381993487, -1101911334, false)),
                    STLbgcz.STLbgdq(-1765404543, byteArrayOf(), -1038186920, -1839856504, false) to
                        effectiveWalletToken.toLogValue(),
                    STLbgcz.STLbgdm(byteArrayOf(), 1708712832, -548918116, false) to storedWalletToken.toLogValue(),
                    STLbgcz.STLbgdq(988384902, byteArrayOf(), 552550399, 1561316345, false) to
                        storedVpCredentialsWalletToken.toLogValue(),
                    STLbgcz.STLbgdm(byteArrayOf(), 490357595, -499103989, false) to
                        (effectiveWalletToken.isNotBlank() && effectiveWalletToken == storedVpCredentialsWalletToken),
                ),
            )
            // The token is whatever the wallet's authenticatePin returned.
            Result.success(AuthResult(token = result))
        } catch (t: Throwable) {
            Result.failure(t.toErrorResult())
        }
    }

    /**
     * Passes both arguments straight to the verification service and returns its Result unchanged,
     * with no local error mapping.
     */
    override suspend fun getVcStatus(
        vcId: String,
        walletToken: String,
    ): Result<VcStatusData> {
        return getVerificationService().getVcStatus(
            vcId,
            walletToken,
        )
    }
}
