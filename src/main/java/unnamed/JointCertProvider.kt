/*
 * Wraps JointCertRepository for injection, returning its certificate fetch result, either a
 * JointCert list or a JointCertFetchError, unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.JointCertFetchError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class JointCertProvider @Inject constructor(
    private val jointCertRepository: JointCertRepository
) {
    /**
     * A blocking call that neither caches nor retries.
     */
    fun fetchJointCert(): DomainResult<List<JointCert>, JointCertFetchError> {
        return jointCertRepository.fetchCertificates()
    }
}
