/*
 * Delegates straight to the repository's reissueCertificate and returns its DomainResult, success
 * or error, unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.JointCertIssueError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class JointCertIssuer @Inject constructor(
  private val repository: JointCertRepository,
) {
  /**
   * 공동인증서를 발급받는 use case
   */
  suspend operator fun invoke(input: JointCertIssueInput): DomainResult<JointCertInfo, JointCertIssueError> =
    repository.reissueCertificate(input)
}
