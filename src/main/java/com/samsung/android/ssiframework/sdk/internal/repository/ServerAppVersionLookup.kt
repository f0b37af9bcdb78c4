/*
 * Reads one server level's app version from the GLD, yielding null when any step is missing.
 */
package com.samsung.android.ssiframework.sdk.internal.repository

import com.samsung.android.ssiframework.sdk.config.SsiServerLevel

internal object ServerAppVersionLookup {
    suspend fun getAppVersion(gldRepository: GldRepositoryImpl, serverLevel: SsiServerLevel): String? {
        return gldRepository.getGld(true)?.getServerInfo(serverLevel)?.appversion
    }
}
