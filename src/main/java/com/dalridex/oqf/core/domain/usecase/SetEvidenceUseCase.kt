/*
 * Saves an evidence URL through EvidenceRepository.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.EvidenceRepository
import javax.inject.Inject

/**
 * 증빙 url 저장
 */
class SetEvidenceUseCase @Inject constructor(
    private val repository: EvidenceRepository,
) {
    /**
     * Not suspending; the string is passed as given.
     */
    operator fun invoke(url: String) = repository.setEvidence(url)
}
