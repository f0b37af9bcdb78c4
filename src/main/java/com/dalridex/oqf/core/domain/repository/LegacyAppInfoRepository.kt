/*
 * Single user-agent getter; unlike AppInfoRepository.getWebUserAgent, it suspends.
 */
package com.dalridex.oqf.core.domain.repository

interface LegacyAppInfoRepository {
    suspend fun getUserAgent(extraInfo: String? = null): String
}
