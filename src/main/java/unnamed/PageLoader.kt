/*
 * Suspending callable that hands back the repository's fetch result unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class PageLoader @Inject constructor(
    val recognizerRepository: RecognizerRepository,
) {
    /**
     * A failure can carry any DomainError subtype, which the out projection allows.
     */
    suspend operator fun invoke(): DomainResult<ResultPair, out DomainError> {
        return recognizerRepository.fetchResult()
    }
}
