/*
 * Declares suspend operations for PIN-based certificates, keyed by a user id. They cover checking
 * PIN and certificate state, issuing, renewing, cloud backup and restore, signing one or many
 * inputs by PIN or external auth, and changing the PIN. Fallible operations return a DomainResult
 * holding either a success value or an error type specific to that operation. Status queries
 * return plain values. PIN material for issue, cloud transfer, change and renewal comes as
 * NFilterAesEncryptedData, while verifyPinMatchAndStrength takes the pin as a plain String.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignCheckPinVersionError
import com.dalridex.oqf.core.domain.error.OneSignCloudDownloadError
import com.dalridex.oqf.core.domain.error.OneSignCloudUploadError
import com.dalridex.oqf.core.domain.error.OneSignIssueError
import com.dalridex.oqf.core.domain.error.OneSignPinChangeError
import com.dalridex.oqf.core.domain.error.OneSignPinMatchAndStrengthError
import com.dalridex.oqf.core.domain.error.OneSignReNewError
import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.error.OneSignSignWithPinError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.pinsign.domain.model.OneSignExternalAuthType
import com.dalridex.oqf.pinsign.domain.model.OneSignIssueStatus

interface OneSignRepository {
    /**
     * This and isCertificateIssued take no user id, unlike the per-user queries below.
     */
    suspend fun hasPinRegistered(): Boolean
    suspend fun isCertificateIssued(): Boolean
    suspend fun getCertInfo(userId: String): CertInfo
    suspend fun getIssueStatus(userId: String): OneSignIssueStatus
    /**
     * Success carries only Unit, so callers learn pass or a typed match-or-strength failure.
     */
    suspend fun verifyPinMatchAndStrength(
        userId: String,
        pin: String
    ): DomainResult<Unit, OneSignPinMatchAndStrengthError>
    suspend fun getDeviceStatus(userId: String): OneSignDeviceStatus
    /**
     * The reissue and forceIssue flags are independent, so all four combinations can reach the
     * implementation.
     */
    suspend fun issueCertificate(
        userId: String,
        aesEncryptedData: NFilterAesEncryptedData,
        reissue: Boolean,
        forceIssue: Boolean
    ): DomainResult<UploadResult3, OneSignIssueError>
    /**
     * Download and upload take the same arguments and yield no success value.
     */
    suspend fun downloadFromCloud(
        userId: String,
        aesEncryptedData: NFilterAesEncryptedData
    ): DomainResult<Unit, OneSignCloudDownloadError>
    suspend fun uploadToCloud(
        userId: String,
        aesEncryptedData: NFilterAesEncryptedData
    ): DomainResult<Unit, OneSignCloudUploadError>
    suspend fun isCloudBackupAvailable(): Boolean
    suspend fun checkPinVersion(
        userId: String,
        forceUpdate: Boolean
    ): DomainResult<Unit, OneSignCheckPinVersionError>
    suspend fun signWithPin(
        userId: String,
        input: OneSignSignWithPinInput
    ): DomainResult<OneSignSignOutput, OneSignSignWithPinError>
    /**
     * The single and multi PIN variants share OneSignSignWithPinError, so failure handling can be
     * common to both.
     */
    suspend fun multiSignWithPin(
        userId: String,
        input: OneSignMultiSignWithPinInput
    ): DomainResult<OneSignMultiSignOutput, OneSignSignWithPinError>
    suspend fun signWithExternalAuth(
        userId: String,
        input: OneSignSignWithExternalAuthInput
    ): DomainResult<OneSignSignOutput, OneSignSignWithExternalAuthError>
    /**
     * Despite its name, this takes the multi-sign input and returns the multi-sign output.
     */
    suspend fun signWithExternalAuthPayload(
        userId: String,
        input: OneSignMultiSignWithExternalAuthInput
    ): DomainResult<OneSignMultiSignOutput, OneSignSignWithExternalAuthError>
    /**
     * The current and new PIN are each passed encrypted, and isSTC is forwarded unchanged.
     */
    suspend fun changePin(
        userId: String,
        currentPinEncryptedData: NFilterAesEncryptedData,
        newPinEncryptedData: NFilterAesEncryptedData,
        isSTC: Boolean
    ): DomainResult<PinChangeResult, OneSignPinChangeError>
    suspend fun renewCertificate(
        userId: String,
        aesEncryptedData: NFilterAesEncryptedData,
        isSTC: Boolean
    ): DomainResult<UploadResult2, OneSignReNewError>
    /**
     * This returns nothing and has no typed error channel.
     */
    suspend fun setExternalAuthType(
        type: OneSignExternalAuthType,
        useExternalAuth: Boolean
    )
}
