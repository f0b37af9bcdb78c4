/*
 * Runs a face access authentication for one credential identity and returns the resulting session
 * id. It starts a session through the API to get wallet info and issues an auth token for VP
 * submission. It then fetches a temporary face token, builds the signing inputs from that token
 * and the request, signs them with the key provider and closes the session with the returned auth
 * code. The session id is stored locally before being returned. Each step runs in order, and any
 * exception stops the flow and becomes a Result.failure.
 */
import com.dalridex.oqf.mobileid.domain.model.AuthenticateFaceAccessTokenResult
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource

/**
 * Repository responsible for the face access authentication flow.
 */
internal class FaceAccessAuthRepository(
    private val api: QktsPortApi,
    private val keyProvider: RaonKeyProvider,
    private val localDataSource: LocalDataSource,
) : MobileIdAuthApi {

    override suspend fun authenticateFaceAccessToken(
        credentialIdentity: String,
        request: FaceAccessRequest,
        credentialType: VerifiableCredentialType,
    ): Result<AuthenticateFaceAccessTokenResult> = try {
        // A blank identity fails before any network call; the IllegalArgumentException from
        // require is caught below and returned as a failure.
        require(credentialIdentity.isNotBlank()) {
            STLbgcz.STLbgdn(679651496, byteArrayOf(), -2128365867, false)
        }
        // Only the identity's length is logged, not its value, alongside the credential type code.
        AuthLogger.i(
            STLbgcz.STLbgdr(846296475, -488261991, byteArrayOf(), 1753513487, false),
            mapOf(
                STLbgcz.STLbgdt(byteArrayOf(), 1836179078, -1507748861, 1397191896, 667457827, false) to credentialIdentity.length,
                STLbgcz.STLbgds(-1283094710, -359570808, -1097150041, byteArrayOf(), false) to credentialType.code,
            ),
        )

        // Fetch wallet information and issue an auth token for submitting the VP
        val walletInfo = api.start(credentialIdentity).getOrThrow()
        // The return value is unused; a thrown error here aborts every later step.
        issueAuthToken(walletInfo, GovernmentMobileIdServerPurpose.SUBMIT_VP)

        val deviceNonce = request.getNonce()
        val faceTempTokenData = fetchFaceAccessTempToken(credentialIdentity, deviceNonce)

        // Uses the token's walletId, or a fixed fallback when it is null; if the result is blank,
        // resolveWalletId supplies the id from the credential identity.
        val walletId = (faceTempTokenData.walletId
            ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false))
            .takeIf { it.isNotBlank() }
            ?: resolveWalletId(credentialIdentity)

        // Falls back to the default identifier when the request's identifier is blank
        val identifier = request.getIdentifier().ifBlank { request.getDefaultIdentifier() }
        // Each missing token field is replaced by the same fixed fallback, so signing never
        // receives null for these.
        val tokenValue = faceTempTokenData.getTokenValue()
            ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false)
        val createdTime = faceTempTokenData.getCreatedTime()
            ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false)
        val tmpPublicKey = resolveTmpPublicKey(faceTempTokenData, walletId)
        val appTokenType = faceTempTokenData.appTokenType
            ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false)
        // A missing or blank app user id falls back to the resolved walletId.
        val appUserId = faceTempTokenData.getAppUserId()?.takeIf { it.isNotBlank() } ?: walletId
        // A missing display identifier becomes the fixed fallback, and a blank one becomes the
        // identifier chosen above.
        val displayIdentifier = (request.getDisplayIdentifier()
            ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false))
            .ifBlank { identifier }
        val extraInfo = request.getExtraInfo()
            ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false)

        // Arguments are positional, so their order must match signDocument's parameters; the nonce
        // is read from the request again here.
        val signResult = keyProvider.signDocument(
            walletId,
            credentialType.code,
            tokenValue,
            createdTime,
            tmpPublicKey,
            appTokenType,
            appUserId,
            identifier,
            displayIdentifier,
            extraInfo,
            STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false),
            STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false),
            request.getNonce(),
            null,
            false,
        ).getOrThrow()

        // Use the auth code returned by the signing flow to close the session.
        val sessionId = api.close(
            credentialIdentity,
            signResult.authCode
                ?: STLbgcz.STLbgdv(93916512, -1625458333, ByteArray(0), 286201065, -323027476, false),
        ).getOrThrow()

        // A storage failure returns a failure even though the session was already closed.
        localDataSource.storeFaceAccessTokenHandle(sessionId).getOrThrow()

        Result.success(
            AuthenticateFaceAccessTokenResult.AuthenticateFaceAccessTokenDedicatedWallet(
                sessionId,
                credentialIdentity,
            ),
        )
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }

}
