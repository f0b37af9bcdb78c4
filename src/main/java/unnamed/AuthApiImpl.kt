/*
 * Implements AuthApi2 by passing each PIN, token-handle and verifier-name call straight to
 * LocalDataSource and returning its Result unchanged. The only other behaviour is reset, which
 * clears state held by the IssuanceService and RaonWalletApi.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import dagger.Lazy
import javax.inject.Inject

/**
 * Both Lazy dependencies are created only on their first get(), and only reset calls get(), so
 * building this class does not build them.
 */
class AuthApiImpl @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val raonProvider: Lazy<RaonWalletApi>,
    private val issueStateStore: Lazy<IssuanceService>,
) : AuthApi2 {

    override fun reset() {
        // Issuance state is cleared before the wallet API is reset.
        issueStateStore.get().resetState()
        raonProvider.get().resetWalletApi()
    }

    override suspend fun storeDidPin(value: String): Result<Unit> {
        return localDataSource.storeDidPin(value)
    }

    override suspend fun storeFaceAccessTokenHandle(value: String): Result<Unit> {
        return localDataSource.storeFaceAccessTokenHandle(value)
    }

    override suspend fun loadVpAvailableCredentialsWalletTokenHandle(): Result<String> {
        return localDataSource.loadVpAvailableCredentialsWalletTokenHandle()
    }

    override suspend fun loadVpResolvedVerifierName(): Result<String> {
        return localDataSource.loadVpResolvedVerifierName()
    }

    override suspend fun clearPinAuthSession(): Result<Unit> {
        return localDataSource.clearPinAuthSession()
    }

    override suspend fun loadIssueVcAuthTokenHandle(): Result<String> {
        // The issue-VC handle is read from the data source's general auth token handle, so both
        // names refer to one stored value.
        return localDataSource.loadAuthTokenHandle()
    }

    override suspend fun loadIssueVcAuthTransactionId(): Result<String> {
        // The transaction ID likewise comes from the general auth transaction ID.
        return localDataSource.loadAuthTransactionId()
    }

    override suspend fun loadPinAuthToken(): Result<String> {
        return localDataSource.loadPinAuthToken()
    }

    override suspend fun loadVpPinAuthWalletTokenHandle(): Result<String> {
        return localDataSource.loadVpPinAuthWalletTokenHandle()
    }

    override suspend fun loadDidPin(): Result<String> {
        return localDataSource.loadDidPin()
    }

    override suspend fun storePinAuthToken(value: String): Result<Unit> {
        return localDataSource.storePinAuthToken(value)
    }
}
