/*
 * Declares the contract for a store of joint certificates: listing and filtering them, issuing,
 * reissuing and importing them, checking and changing their passwords, deleting them, reading
 * their data, moving them and signing with them. Every method returns a DomainResult that pairs
 * the success value with an error type for its kind of operation. Issuing, reissuing, importing,
 * exporting and moving are suspend functions, and the rest are blocking calls. Every password
 * arrives as NFilterAesEncryptedData, never as a plain string.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.JointCertFetchError
import com.dalridex.oqf.core.domain.error.JointCertIssueError
import com.dalridex.oqf.core.domain.error.JointCertMoveError
import com.dalridex.oqf.core.domain.error.JointCertPasswordError
import com.dalridex.oqf.core.domain.error.JointCertSignError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData

interface JointCertRepository {
    fun fetchCertificates(): DomainResult<List<JointCertificate>, JointCertFetchError>

    fun fetchCertificatesByFilter(
        filter: JointCertFilterInput
    ): DomainResult<List<JointCertificate>, JointCertFetchError>

    suspend fun issueCertificate(
        input: JointCertIssueInput
    ): DomainResult<JointCertificate, JointCertIssueError>

    suspend fun reissueCertificate(
        input: JointCertIssueInput
    ): DomainResult<JointCertificate, JointCertIssueError>

    suspend fun importCertificate(
        input: JointCertRenewInput
    ): DomainResult<JointCertificate, JointCertIssueError>

    /**
     * A false success value and a JointCertPasswordError are separate outcomes, so callers must
     * check both.
     */
    fun verifyPassword(
        certificateId: String,
        password: NFilterAesEncryptedData
    ): DomainResult<Boolean, JointCertPasswordError>

    fun changePassword(
        certificateId: String,
        oldPassword: NFilterAesEncryptedData,
        newPassword: NFilterAesEncryptedData
    ): DomainResult<Unit, JointCertPasswordError>

    /**
     * Deletion failures are reported as JointCertFetchError, not as a deletion-specific type.
     */
    fun deleteCertificate(
        certificateId: String
    ): DomainResult<Unit, JointCertFetchError>

    fun getCertificateData(
        certificateId: String
    ): DomainResult<String, JointCertFetchError>

    suspend fun exportCertificates(): DomainResult<Unit, JointCertMoveError>

    suspend fun moveCertificate(
        moveId: String,
        moveTarget: String
    ): DomainResult<Unit, JointCertMoveError>

    suspend fun getMoveTarget(): DomainResult<String, JointCertMoveError>

    /**
     * Unlike moveCertificate, this takes no moveId.
     */
    suspend fun moveCertificateTo(
        moveTarget: String
    ): DomainResult<Unit, JointCertMoveError>

    fun signData(
        certificateId: String,
        password: NFilterAesEncryptedData,
        data: String
    ): DomainResult<SignedData, JointCertSignError>

    fun signWithCertificate(
        certificateId: String,
        password: NFilterAesEncryptedData,
        data: String
    ): DomainResult<SignedData, JointCertSignError>

    /**
     * Signs raw bytes with a caller-named algorithm and returns the bare signature bytes instead
     * of SignedData.
     */
    fun signBytes(
        certificateId: String,
        password: NFilterAesEncryptedData,
        algorithm: String,
        data: ByteArray
    ): DomainResult<ByteArray, JointCertSignError>

    /**
     * Takes an already computed hash and has no algorithm parameter.
     */
    fun signHash(
        certificateId: String,
        password: NFilterAesEncryptedData,
        dataHash: ByteArray
    ): DomainResult<ByteArray, JointCertSignError>
}
