/*
 * Exposes joint certificate issuance as an injectable service that forwards the input to the
 * repository and returns its DomainResult unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.JointCertIssueError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class JointCertService @Inject constructor(
    private val repository: JointCertRepository,
) {
    suspend fun issueJointCert(input: JointCertIssueInput): DomainResult<JointCertIssueResult, JointCertIssueError> =
        repository.issueCertificate(input)
}
