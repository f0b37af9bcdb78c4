/*
 * Supplies the secure keypad public key by trying a stored copy first, then a key from the
 * app-start API, and otherwise handing over to the navigator's auth-token fetch. When the user is
 * logged in, the navigator path is taken before any network call. A nonce access-token attempt
 * runs before the API call, but its outcome is only logged.
 */
package unnamed

import com.dalridex.oqf.app.feature.splash.data.remote.AppStartRequest
import com.dalridex.oqf.app.feature.splash.data.remote.SplashApi
import com.dalridex.oqf.core.domain.error.NFilterError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetSecureKeypadPublicKeyUseCase
import com.dalridex.oqf.core.domain.usecase.IsLoginUseCase
import com.dalridex.oqf.core.domain.usecase.TryNonceAccessTokenUseCase
import javax.inject.Inject
import timber.log.Timber

class SecureKeypadPublicKeyProvider @Inject constructor(
    private val isLoginUseCase: IsLoginUseCase,
    private val tryNonceAccessTokenUseCase: TryNonceAccessTokenUseCase,
    private val splashApi: SplashApi,
    private val keyStore: SecureKeyStore,
    private val navigator: Navigator,
) : GetSecureKeypadPublicKeyUseCase {
    override suspend operator fun invoke(): DomainResult<String, NFilterError> {
        val cached = keyStore.loadPublicKey()
        // An empty stored key counts as missing and leads to a fetch.
        if (cached.isNotEmpty() ) return DomainResult.Success(cached)

        if (isLoginUseCase()) {
            return navigator.fetchAuthToken()
        }

        // Exceptions from the nonce attempt are caught, logged and turned into false, and the
        // result never changes the control flow.
        val nonceLoginResult = runCatching {
            tryNonceAccessTokenUseCase() is DomainResult.Success
        }.onFailure {
            Timber.e(it, StringDecoder.decodeStringA(byteArrayOf(), 1522140020, -305018454, false))
        }.getOrDefault(false)
        Timber.d(StringDecoder.decodeStringH(byteArrayOf(), 35169913, 1929380033, 425233696, -469205196, false), nonceLoginResult)

        when (val result = splashApi.getStartAppInfo(AppStartRequest())) {
            is ApiResult.Success -> {
                // A null key is replaced by a decoded fallback, and only a non-empty key is stored
                // and returned.
                val key = result.response.apiRlseKey ?: StringDecoder.decodeStringD(byteArrayOf(), -2071823640, -317655987, -141461280, false)
                val isKeyValid = key.isNotEmpty()
                Timber.d(StringDecoder.decodeStringJ(-248853564, -1288089015, 443094098, 1906401952, byteArrayOf(), false), isKeyValid)

                if (isKeyValid) {
                    // Saving the key lets the next call return early from the stored copy.
                    keyStore.savePublicKey(key)
                    return DomainResult.Success(key)
                }
            }

            is ApiResult.Failure -> {
                Timber.d(StringDecoder.decodeStringE(-880127038, byteArrayOf(), -1384274530, 1066275080, false), result.error)
            }
        }
        // No usable key was fetched: fall back to the navigator
        return navigator.fetchAuthToken()
    }
}
