/*
 * Provides GetScreenInfoOrNullUseCase by passing the query to the injected
 * ScreenInfoSearchRepository. Its DomainResult, whether a ScreenInfo or a NetworkError, is
 * returned unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.ScreenInfo
import com.dalridex.oqf.core.domain.model.ScreenInfoSearchQuery
import com.dalridex.oqf.core.domain.usecase.GetScreenInfoOrNullUseCase

import javax.inject.Inject

class ScreenInfoUseCaseImpl @Inject constructor(
    private val repository: ScreenInfoSearchRepository,
) : GetScreenInfoOrNullUseCase {
    override suspend fun invoke(query: ScreenInfoSearchQuery): DomainResult<ScreenInfo, NetworkError> =
        repository.searchScreenInfo(query)
}
