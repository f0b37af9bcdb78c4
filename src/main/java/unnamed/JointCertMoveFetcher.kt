/*
 * Injectable wrapper that suspends on JointCertRepository.getMoveTarget and returns its
 * DomainResult, a String or JointCertMoveError, unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.JointCertMoveError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class JointCertMoveFetcher @Inject constructor(
    private val moveSource: JointCertRepository
) {
    suspend fun awaitResult(): DomainResult<String, JointCertMoveError> {
        return moveSource.getMoveTarget()
    }
}
