/*
 * Returns the app info repository's hash string for the SMS Retriever synchronously, unchanged and
 * non-null by type.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.AppInfoRepository
import javax.inject.Inject

class GetHashForSmsRetrieverUseCase @Inject constructor(
    private val repository: AppInfoRepository
) {
    operator fun invoke(): String {
        return repository.getHashForSmsRetriever()
    }
}
