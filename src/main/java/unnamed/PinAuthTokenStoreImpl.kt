/*
 * Serves PIN auth tokens, the wallet token handle and the DID PIN by having every method here ask
 * the fetcher for its local data source and return that source's Result unchanged.
 */
package unnamed

import kotlin.Result

class PinAuthTokenStoreImpl(private val fetcher: AvailableCredentialsFetcher) : PinAuthTokenStore {

    override suspend fun loadPinAuthToken(): Result<String> {
        // The source is requested on each call rather than kept in a field.
        val local = fetcher.getLocalDataSource()
        return local.loadPinAuthToken()
    }

    override suspend fun loadVpPinAuthWalletTokenHandle(): Result<String> {
        val local = fetcher.getLocalDataSource()
        return local.loadVpPinAuthWalletTokenHandle()
    }

    override suspend fun loadDidPin(): Result<String> {
        val local = fetcher.getLocalDataSource()
        return local.loadDidPin()
    }

    override suspend fun storePinAuthToken(authToken: String): Result<Unit> {
        val local = fetcher.getLocalDataSource()
        return local.storePinAuthToken(authToken)
    }
}
