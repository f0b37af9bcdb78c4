/*
 * Implements WalletRepository with two suspend operations that each chain helper calls and wrap
 * the outcome in Result. Face access authentication requests a temp token, loads the wallet key
 * and a signature, exchanges them with the face data for an access token, then verifies that
 * token. Wallet token retrieval signs for an index and requests the token. Any exception thrown
 * along either chain is caught and turned into a failure by an ErrorMapper function instead of
 * propagating.
 */
package unnamed

import android.os.SystemClock
import com.dalridex.oqf.mobileid.domain.model.AuthenticateFaceAccessTokenResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

class WalletRepositoryImpl : WalletRepository {

    @Throws(WalletException::class)
    override suspend fun faceAccessAuthenticate(
        token: String,
        faceAuthInfo: FaceAuthInfo,
        type: VerifiableCredentialType,
    ): Result<AuthenticateFaceAccessTokenResult> =
        runCatching {
            // Must run first, because its nonce, creation time, holder DID and app user ID are
            // inputs to the access token request below.
            val tempTokenData = requestFaceTempToken(token, faceAuthInfo.tempTokenKey)
            val walletKey = loadWalletKey()
            val signature = buildSignature()

            // Missing fields of the temp token are sent as the fallback value
            val accessTokenData = requestFaceAccessToken(
                walletKey,
                type.code,
                tempTokenData.nonce ?: STLbgcz.STLbgdn(-2001787876, ByteArray(0), -1835190728, false),
                tempTokenData.createdTime ?: STLbgcz.STLbgdn(-2001787876, ByteArray(0), -1835190728, false),
                tempTokenData.holderDid ?: STLbgcz.STLbgdn(-2001787876, ByteArray(0), -1835190728, false),
                tempTokenData.appUserId ?: STLbgcz.STLbgdn(-2001787876, ByteArray(0), -1835190728, false),
                faceAuthInfo.faceData,
                faceAuthInfo.faceType,
                faceAuthInfo.faceKey,
                faceAuthInfo.faceHash,
                faceAuthInfo.faceSign,
                signature,
            )

            // Verification pairs the caller's original token with the encrypted access token from
            // the previous step.
            val verified = verifyFaceAccessToken(
                token,
                accessTokenData.encFaceAccessToken
                    ?: STLbgcz.STLbgdn(-2001787876, ByteArray(0), -1835190728, false)
            )

            // runCatching wraps this inner Result, so getOrElse returns it unchanged on success;
            // if any step throws, the mapped failure is returned instead.
            Result.success(AuthenticateFaceAccessTokenResult.Authenticated(verified))
        }.getOrElse { Result.failure(ErrorMapper.mapFaceAccessError(it)) }

    @Throws(WalletException::class)
    override suspend fun getWalletToken(
        index: Int,
        walletId: String,
    ): Result<String> =
        runCatching {
            // Captured before signing, so the monotonic start time passed to requestWalletToken
            // also covers the buildSignature call.
            val startTime = SystemClock.elapsedRealtime()
            // Unlike the face flow, the signature here is built for the given wallet index.
            val signature = buildSignature(index)

            Result.success(requestWalletToken(index, walletId, signature, startTime))
        }.getOrElse { Result.failure(ErrorMapper.mapWalletTokenError(it)) }
}
