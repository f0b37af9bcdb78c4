/*
 * Decides how to obtain access info by comparing the requested cache key with a single in-memory
 * SaidaInfo held by the repository. Remote results are mapped into domain results, and remote
 * errors are converted to NetworkError. An explicit key on an empty or token-bearing cache fetches
 * a user key first, then the access info. A cached entry with an empty token only refreshes the
 * token. Callers store loaded info through cacheAccessInfoOnLoadSuccess, and clearListeners drops
 * it.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject
import timber.log.Timber

class AccessInfoRepositoryImpl @Inject constructor(
    private val remoteDataSource: AccessInfoRemoteDataSource,
) : AccessInfoRepository {
    /**
     * Written by cacheAccessInfoOnLoadSuccess and by the token-refresh branch, and reset to null
     * by clearListeners; getAccessInfo only reads it otherwise.
     */
    private var cachedAccessInfo: AccessInfo.SaidaInfo? = null

    /**
     * The cache key is stamped onto the result so that a later caller can store it and match it
     * against future requests.
     */
    private fun Result<AccessInfoDto, RemoteError>.toAccessInfoResult(cacheKey: String): DomainResult<AccessInfo, NetworkError> =
        when (this) {
            is Result.Success -> DomainResult.Success(
                AccessInfo.SaidaInfo(
                    accessId = value.accessId,
                    projectId = value.projectId,
                    accessToken = value.accessToken,
                    scopes = value.extrasMap,
                    cacheKey = cacheKey,
                ),
            )
            is Result.Failure -> DomainResult.Failure(error.toNetworkError())
        }

    private fun Result<ChatbotUpdateVerificationResponse, RemoteError>.toTokenResult(cacheKey: String): DomainResult<AccessInfo.TokenUpdate, NetworkError> =
        when (this) {
            is Result.Success -> DomainResult.Success(
                AccessInfo.TokenUpdate(
                    token = value.token,
                    scopes = value.extrasMap,
                    cacheKey = cacheKey,
                ),
            )
            is Result.Failure -> DomainResult.Failure(error.toNetworkError())
        }

    override suspend fun getAccessInfo(cacheKey: String?): DomainResult<AccessInfo, NetworkError> {
        // A null key is compared as DEFAULT_CACHE_KEY, so a cache stored under that key counts as
        // a match for keyless calls.
        val requestCacheKey = cacheKey ?: DEFAULT_CACHE_KEY
        // A local snapshot lets the null checks smart-cast, and it keeps one call on the same
        // value even if the field changes meanwhile.
        val cachedInfo = cachedAccessInfo

        return when {
            // Without an explicit key the access info is loaded directly.
            cacheKey == null -> {
                // For example, if the cache holds DEFAULT_CACHE_KEY, getAccessInfo(null) returns
                // Unchanged without any network call.
                if (cachedInfo?.cacheKey != requestCacheKey) {
                    remoteDataSource.fetchAccessInfo().toAccessInfoResult(requestCacheKey)
                } else {
                    DomainResult.Success(AccessInfo.Unchanged)
                }
            }

            // Fetched access info from this branch is not cached here; storing it is left to
            // cacheAccessInfoOnLoadSuccess.
            cachedInfo == null || cachedInfo.accessToken.isNotEmpty() -> {
                if (cachedInfo?.cacheKey != requestCacheKey) {
                    when (
                        val chatbotResult = remoteDataSource.fetchChatbotResponse()
                    ) {
                        is Result.Success -> remoteDataSource.fetchAccessInfoByUserKey(chatbotResult.value.usrKey)
                            .toAccessInfoResult(requestCacheKey)
                        is Result.Failure -> DomainResult.Failure(chatbotResult.error.toNetworkError())
                    }
                } else {
                    DomainResult.Success(AccessInfo.Unchanged)
                }
            }

            // Cached info without a token: only the token is fetched and merged into the cache.
            else -> when (
                val chatbotResult = remoteDataSource.fetchChatbotResponse()
            ) {
                is Result.Success -> {
                    // cachedInfo is non-null here because the previous branch handles null, so its
                    // projectId is reused.
                    val tokenResult = remoteDataSource.fetchToken(
                        usrKey = chatbotResult.value.usrKey,
                        projectId = cachedInfo.projectId,
                    )
                    // Only a successful token result updates the cache; a failure leaves the old
                    // entry in place.
                    tokenResult.toTokenResult(cacheKey = requestCacheKey).also {
                        if (it is DomainResult.Success) {
                            cachedAccessInfo = cachedInfo.copy(
                                accessToken = it.value.token,
                                cacheKey = it.value.cacheKey,
                            )
                        }
                    }
                }
                is Result.Failure -> DomainResult.Failure(chatbotResult.error.toNetworkError())
            }
        }
    }

    override fun cacheAccessInfoOnLoadSuccess(accessInfo: AccessInfo.SaidaInfo) {
        Timber.d("cacheAccessInfoOnLoadSuccess : $accessInfo")
        cachedAccessInfo = accessInfo
    }

    override fun clearListeners() {
        // Besides logging, this only discards the cached access info.
        Timber.d(STLbgcz.STLbgdv(-1894118661, -37126704, byteArrayOf(), 384175796, -255413501, false))
        cachedAccessInfo = null
    }

    companion object {
        val DEFAULT_CACHE_KEY: String = STLbgcz.STLbgdq(1827938562, byteArrayOf(), 1919385420, 154795093, false)
    }
}
