/*
 * Caches the host and shortform configurations in volatile process-wide fields. Each is fetched
 * from IxmeRioConfigServiceImpl with the shared access key on first use and then reused.
 * clearShortsConfig drops the cached shortform value, so the next getSafeShortsConfig call fetches
 * it again.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.network.response.IxmeRioHostConfig
import cloud.ixmerio.sdk.network.response.IxmeRioShortformConfig

class IxmeRioNetwork {

    companion object {
        @Volatile
        var hostConfig: IxmeRioHostConfig? = null

        @Volatile
        var shortsConfig: IxmeRioShortformConfig? = null

        @JvmStatic
        fun clearShortsConfig() {
            IxmeRioNetwork.shortsConfig = null
        }

        /**
         * Checks the access key before the cache, so a missing key throws
         * NOT_INITIALIZED_ACCESS_KEY even when a value is already cached. A fetched result is
         * stored before it is returned.
         */
        suspend fun getSafeHostConfig(): IxmeRioHostConfig {
            val accessKey = IxmeRioCommon.accessKey ?: throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
            return hostConfig
                ?: IxmeRioConfigServiceImpl().host(accessKey).also { hostConfig = it }
        }

        suspend fun getSafeShortsConfig(): IxmeRioShortformConfig {
            val accessKey = IxmeRioCommon.accessKey ?: throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
            return shortsConfig
                ?: IxmeRioConfigServiceImpl().shortsConfig(accessKey).also { shortsConfig = it }
        }
    }
}
