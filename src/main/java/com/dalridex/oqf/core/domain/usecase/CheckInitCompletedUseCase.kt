/*
 * Suspends while the RSA header repository reports whether initialization has completed, and
 * returns that Boolean to the caller unchanged.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.ApiHeaderRSARepository
import javax.inject.Inject

class CheckInitCompletedUseCase @Inject constructor(
    private val repository: ApiHeaderRSARepository
) {
    suspend operator fun invoke(): Boolean {
        return repository.checkInitCompleted()
    }
}
