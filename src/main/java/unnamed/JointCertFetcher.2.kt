/*
 * An injectable wrapper that passes a user id to the repository's deleteCertificate call and
 * returns that domain result unchanged, with Unit on success.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.JointCertFetchError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class JointCertFetcher @Inject constructor(
    private val certRepository: JointCertRepository,
) {
    fun fetchJointCert(userId: String): DomainResult<Unit, JointCertFetchError> {
        return certRepository.deleteCertificate(userId)
    }
}
