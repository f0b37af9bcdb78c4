/*
 * Returns a key held in PublicKeyStore as the auth token, fetching and saving one from
 * NFilterKeyRepository when the store is empty. Other methods read, convert text through,
 * overwrite or observe that same store.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NFilterError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import timber.log.Timber

class AuthRepositoryImpl @Inject constructor(
    private val remoteDataSource: NFilterKeyRepository,
    private val keyStore: PublicKeyStore,
) : AuthRepository {

    /**
     * Only an empty stored key leads to a network call.
     */
    override suspend fun fetchAuthToken(): DomainResult<String, NFilterError> {
        val storedKey = keyStore.getStoredKey()

        // KeyStore 에 Key 가 존재하면 해당값을 반환
        if (storedKey.isNotEmpty()) {
            return DomainResult.Success(keyStore.getStoredKey())
        }

        // Key 가 없으면 api 호출 하여 key 받아옴
        return when (val result = remoteDataSource.fetchPublicKey()) {
            is ApiResult.Success -> {
                val response = result.data
                // The key is saved first, so later calls take the stored branch.
                keyStore.saveKey(response.key)
                DomainResult.Success(response.key)
            }
            is ApiResult.Failure -> {
                val exception = result.error
                Timber.e("NFilter onFailure:$exception")
                // On failure nothing is saved, and the error carries the exception's localized
                // message.
                DomainResult.Failure(error = NFilterError.Error(exception.localizedMessage))
            }
        }
    }

    override fun getDeviceId(): String {
        return keyStore.getStoredKey()
    }

    override fun digest(plainTxt: String): ByteArray {
        return keyStore.toBytes(plainTxt)
    }

    override fun clear() {
        // Overwrites the key with whatever STLbgcz.STLbgdx returns.
        keyStore.saveKey(STLbgcz.STLbgdx(-41028096, -541564268, 960277559, 753820304, byteArrayOf(), false))
    }

    // Emits once each time the stored key goes from present to empty.
    override fun observeChanges(): Flow<Unit> {
        // scan pairs previous and current presence starting from (false, false); emissions "k"
        // then "" give (false, true) and then (true, false), and only the latter passes the
        // filter.
        return keyStore.value
            .map { it.isNotEmpty() }
            .scan(false to false) { previous, hasKey ->
                previous.second to hasKey
            }
            .filter { (hadKey, hasKey) ->
                hadKey && hasKey.not()
            }
            .map { }
    }
}
