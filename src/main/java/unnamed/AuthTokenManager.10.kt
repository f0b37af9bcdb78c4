package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource

// The requestAuthToken flow fetches wallet information, issues the auth token and, for DID/VC
// issuance, stores its handle and transaction id before returning the result.
class AuthTokenManager(
    val api: WalletApi,
    val localDataSource: LocalDataSource
) : MobileIdAuthApi {

    override suspend fun requestAuthToken(
        verifier: String, purpose: GovernmentMobileIdServerPurpose, signature: String?
    ): Result<AuthToken> = runCatching {
        val walletInfo = api.getWalletInformation(verifier).getOrThrow()

        if (
        when {
            !signature.isNullOrBlank() -> Integer.parseInt(StringDecoder.decode(-1248166685, byteArrayOf(105), -2133287135, false)) <= 1
            else -> Integer.parseInt(StringDecoder.decode(byteArrayOf(4), 980534071, -2039474478, 568138023, false)) <= 0
        }
        ) MobileIdLogger.log(StringDecoder.decode(971443440, 1088708840, -1164347047, byteArrayOf(), false))

        val authToken = issueAuthToken(walletInfo, purpose)
        val authTokenHandle = authToken.authTokenHandle

        buildAuthKey(purpose)
        if (purpose == GovernmentMobileIdServerPurpose.ISSUE_DID || purpose == GovernmentMobileIdServerPurpose.ISSUE_VC) {
            localDataSource.storeAuthTokenHandle(authTokenHandle).getOrThrow()
            localDataSource.storeAuthTransactionId(authToken.transactionId).getOrThrow()
        }

        authToken
    }.fold(
        onSuccess = { Result.success(it) },
        // Failures are passed through the mapper before being returned
        onFailure = { Result.failure(ThrowableMapper.map(it)) }
    )
}
