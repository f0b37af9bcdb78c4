/*
 * Suspends while the legacy app info repository produces the user agent string, optionally given
 * extra info.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.LegacyAppInfoRepository
import javax.inject.Inject

class GetLegacyUserAgentUseCase @Inject constructor(
    private val repository: LegacyAppInfoRepository
) {
    /**
     * extraInfo defaults to null, and null is forwarded as is rather than replaced.
     */
    suspend operator fun invoke(extraInfo: String? = null): String {
        return repository.getUserAgent(extraInfo)
    }
}
