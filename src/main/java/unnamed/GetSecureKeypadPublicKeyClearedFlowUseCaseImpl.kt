package unnamed

import com.dalridex.oqf.core.domain.usecase.GetSecureKeypadPublicKeyClearedFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the injected repository's observeChanges() as this use case's Flow<Unit>, returning that
 * flow unchanged on each invoke call.
 */
class GetSecureKeypadPublicKeyClearedFlowUseCaseImpl @Inject constructor(
    @JvmField val repository: SecureKeypadRepository
) : GetSecureKeypadPublicKeyClearedFlowUseCase {
    override fun invoke(): Flow<Unit> = repository.observeChanges()
}
