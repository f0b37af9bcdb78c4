/*
 * Passes the repository's observed loan-summary flow through unchanged, as a
 * success-or-domain-error result.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.model.DomainResult

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

class LoginStateHolder @Inject constructor(
    private val stateRepository: HomeRepository
) {
    fun getState(): StateFlow<DomainResult<LoanSummary, DomainError>> = stateRepository.observeLoans()
}
