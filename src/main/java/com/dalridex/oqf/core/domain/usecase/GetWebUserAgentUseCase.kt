/*
 * Delegates the WebView User-Agent lookup to AppInfoRepository and passes the optional extra info
 * through unchanged, with null as the default.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.AppInfoRepository
import javax.inject.Inject

/**
 * WebView User-Agent 조회 UseCase
 */
class GetWebUserAgentUseCase @Inject constructor(
    private val repository: AppInfoRepository
) {
    operator fun invoke(extraInfo: String? = null): String = repository.getWebUserAgent(extraInfo)
}
