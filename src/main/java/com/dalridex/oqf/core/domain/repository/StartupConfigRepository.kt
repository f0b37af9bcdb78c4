/*
 * Holds a StartupConfig set at runtime, with getConfig, a marketing-platform flag and a suspend
 * token getter.
 */
package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.model.StartupConfig

interface StartupConfigRepository {
    fun setConfig(config: StartupConfig)
    fun clear()

    fun isMarketingPlatformLogGather(): Boolean
    fun getConfig(): StartupConfig
    suspend fun getMarketingPlatformToken(): String
}
