/*
 * Suspends while the evidence repository produces the evidence string, which is returned to the
 * caller unchanged and non-null by type.
 */
package com.dalridex.oqf.core.domain.usecase

import com.dalridex.oqf.core.domain.repository.EvidenceRepository
import javax.inject.Inject

class GetEvidenceUseCase @Inject constructor(
    private val repository: EvidenceRepository,
) {
    suspend operator fun invoke(): String {
        return repository.getEvidence()
    }
}
