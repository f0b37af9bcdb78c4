/*
 * Moves the joint certificate to the given destination by passing the request to the repository
 * and returning its result unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.JointCertMoveError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class JointCertMoveUseCase @Inject constructor(
    private val jointCertRepository: JointCertRepository
) {
    suspend fun moveJointCert(whereTo: String): DomainResult<Unit, JointCertMoveError> {
        return jointCertRepository.moveCertificateTo(whereTo)
    }
}
