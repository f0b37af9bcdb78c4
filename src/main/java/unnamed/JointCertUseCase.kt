/*
 * Use case that passes a certificate filter to the injected repository and returns its
 * DomainResult, either a certificate list or a JointCertFetchError, without further processing.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.JointCertFetchError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class JointCertUseCase @Inject constructor(
    private val repository: JointCertRepository
) {
    fun fetchJointCerts(filter: JointCertFilterInput) : DomainResult<List<JointCert>, JointCertFetchError>{

        return repository.fetchCertificatesByFilter(filter)
    }
}
