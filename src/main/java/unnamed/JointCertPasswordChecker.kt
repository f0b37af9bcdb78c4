/*
 * Checks a joint certificate password by handing the nFilterUniqueKey and encrypted password
 * straight to JointCertRepository.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.JointCertPasswordError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import javax.inject.Inject

class JointCertPasswordChecker @Inject constructor(
    private val jointCertRepository: JointCertRepository
) {
    /**
     * The Boolean result or JointCertPasswordError comes from the repository unchanged, with no
     * mapping added here.
     */
    fun verifyPassword(nFilterUniqueKey: String, encryptedPassword: NFilterAesEncryptedData): DomainResult<Boolean, JointCertPasswordError> {
        return jointCertRepository.verifyPassword(nFilterUniqueKey, encryptedPassword)
    }
}
