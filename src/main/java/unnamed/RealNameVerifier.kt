/*
 * Wraps the injected RecognizerRepository behind one suspend verification call.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult

import javax.inject.Inject

class RealNameVerifier @Inject constructor(private val recognizerRepository: RecognizerRepository) {
    /**
     * Returns the repository's latest transcript result unchanged, either success or DomainError.
     */
    suspend fun verify(): DomainResult<Transcript, DomainError> = recognizerRepository.fetchLatestTranscript()
}
