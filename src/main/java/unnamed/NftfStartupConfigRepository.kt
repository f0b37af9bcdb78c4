/*
 * Holds the startup config in memory and hands its log-token info to the token manager.
 * getMarketingPlatformToken returns the manager's token while it is valid. Otherwise it requests a
 * gather-cert token, stores the resulting info in the manager and returns whatever token the
 * manager then reports.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.NftfLogTokenInfo
import com.dalridex.oqf.core.domain.model.StartupConfig
import com.dalridex.oqf.core.domain.repository.StartupConfigRepository
import javax.inject.Inject
import timber.log.Timber

class NftfStartupConfigRepository @Inject constructor(
    @JvmField val tokenManager: NftfTokenManager,
    @JvmField val noFaceLogCertTokenRepository: NoFaceLogCertTokenRepository
) : StartupConfigRepository {
    @JvmField
    var config: StartupConfig? = null

    override fun getConfig(): StartupConfig? {
        return config
    }
    override fun setConfig(config: StartupConfig) {
        this.config = config
        tokenManager.setLogTokenInfo(config?.logTokenInfo)
    }

    override fun clear() { config = null }

    override fun isMarketingPlatformLogGather(): Boolean {
        // Returns false when the manager holds no log-token info.
        return tokenManager.getLogTokenInfo()?.isLogGather ?: false
    }

    override suspend fun getMarketingPlatformToken(): String {
        Timber.d("getMarketingPlatformToken (START) marketingPlatformToken=${tokenManager.tokenValue()}")

        var logTokenInfo: NftfLogTokenInfo? = null

        if (tokenManager.isValidToken()) {
            val token = tokenManager.tokenValue()
            Timber.d("getMarketingPlatformToken (END) token=$token")
            return token
        }

        // On failure logTokenInfo stays null, so the manager's info is replaced with null before
        // the token is read.
        when (val result = noFaceLogCertTokenRepository.createGatherCertToken()) {
            is NFTFResult.Success -> {
                val data = result.data
                // Each flag is true only when its response field equals the string that
                // STLbgcz.STLbgdo returns for these identical arguments.
                logTokenInfo = NftfLogTokenInfo(
                    mktgPlfmTkn = data.mktgPlfmTkn.toString(),
                    isLogGather = data.mktgPlfmLogGthrYn == STLbgcz.STLbgdo(885301823, -80715229, byteArrayOf(-36), false),
                    isOfrUse = data.mktgPlfmOfrUseYn == STLbgcz.STLbgdo(885301823, -80715229, byteArrayOf(-36), false)
                )
            }

            is NFTFResult.Failure -> {
                result.error
            }
        }

        tokenManager.setLogTokenInfo(logTokenInfo)

        val token = tokenManager.tokenValue()
        Timber.d("getMarketingPlatformToken (END) token=$token")
        return token
    }
}
