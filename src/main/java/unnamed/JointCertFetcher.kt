/*
 * Injectable use case that forwards a renewal input to the repository's import call and returns
 * its result unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.JointCertIssueError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class JointCertFetcher @Inject constructor(
    private val repository: JointCertRepository,
) {
    /**
     * As an operator, callers invoke the instance directly, like a suspend function.
     */
    suspend operator fun invoke(
        input: JointCertRenewInput,
    ): DomainResult<CertIssuerInfo, JointCertIssueError> {
        return repository.importCertificate(input)
    }
}
