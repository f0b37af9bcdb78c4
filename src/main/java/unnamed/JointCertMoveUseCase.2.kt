/*
 * Moves a joint certificate file by passing its path and password straight to the repository and
 * returning the repository's DomainResult unchanged, with no checks of its own.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.JointCertMoveError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject
import kotlin.Unit

class JointCertMoveUseCase @Inject constructor(
    private val jointCertRepository: JointCertRepository,
) {
    suspend fun moveJointCert(
        filePath: String,
        password: String,
    ): DomainResult<Unit, JointCertMoveError> =
        jointCertRepository.moveCertificate(
            filePath = filePath,
            password = password,
        )
}
