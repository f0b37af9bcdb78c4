/*
 * Declares suspending face certification and registration calls that return DomainResult, a
 * non-suspending reset, and a suspending toggle for whether face is enabled.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult

interface FaceCertRepository {
    suspend fun certify(cert: FaceCert): DomainResult<CertResult, NetworkError>

    suspend fun register(
        cert: FaceRegisterCert,
    ): DomainResult<String, DomainError>

    fun reset()

    suspend fun updateFaceEnabled(enabled: Boolean)
}
