/*
 * Exposes joint-certificate signing of a message as an injectable use case. It hands every
 * argument unchanged to JointCertRepository and returns its DomainResult, which holds either the
 * signature bytes or a JointCertSignError.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.JointCertSignError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import javax.inject.Inject

class JointCertSigner @Inject constructor(
    private val repository: JointCertRepository
) {
    fun signBytes(
        certDer: String,
        privateKey: NFilterAesEncryptedData,
        pw: String,
        msg: ByteArray
    ): DomainResult<ByteArray, JointCertSignError> {
        return repository.signBytes(certDer, privateKey, pw, msg)
    }
}
