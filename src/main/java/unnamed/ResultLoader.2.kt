/*
 * Injectable use case that, when invoked, returns the value property of whatever the repository's
 * fetchResult yields, with no extra mapping.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

internal class ResultLoader @Inject constructor(
    private val repository: RecognizerRepository,
) {
    operator fun invoke(): DomainResult<RecognizerResult, DomainError> = repository.fetchResult().value
}
