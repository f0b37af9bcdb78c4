/*
 * Forwards each call to one of three injected sources and returns its result unchanged: auth
 * tokens come from accessSource, settings, request submission and token hashing from cryptoHelper,
 * and a device identifier from cryptoHelper2.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.AuthTokenData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletInformationData
import timber.log.Timber

class WalletRepositoryImpl(
    @JvmField val accessSource: WalletApi2,
    @JvmField val cryptoHelper: RemoteDataSource2,
    @JvmField val cryptoHelper2: LocalDataSource2,
) : FaceAuthService {

    private suspend fun getAuthToken(
        data: WalletInformationData,
        issuerId: String,
        clientId: String,
    ): AuthTokenData = accessSource.requestAuthToken(data, issuerId, clientId)

    private suspend fun generateRsaKeys() =
        cryptoHelper.fetchSettings()

    private suspend fun decryptRsaAes(value: String, key: RsaKeyData): SubmitResult {
        return cryptoHelper.submitRequest(value, key)
    }

    private suspend fun generateAuthTokenHash(value: String): String =
        cryptoHelper.fetchToken(value).also {
            // `also` logs the hash at debug level and still returns it unchanged.
            Timber.d("generateAuthTokenHash : $it")
        }

    // The key is only loaded for the listed purpose codes; a blank key counts as none.
    private suspend fun loadVpSubmitKey(integer: Int? = null): String? =
        if (integer in purposeCodes) {
            // `takeIf` turns an empty or whitespace-only identifier into null, so callers only
            // have to check for null.
            cryptoHelper2.fetchDeviceId().takeIf { it.isNotBlank() }
        } else {
            // Codes outside the set skip cryptoHelper2 entirely.
            null
        }
}
