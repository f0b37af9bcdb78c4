/*
 * Declares the suspending operations of the Mobile-ID client: app logs, identity and real-name
 * checks, issuance notice, guardian and legal-representative consent, delegation info,
 * notification targets, and token, session and device lifecycle. Each returns a kotlin Result
 * holding a typed payload or a failure. Many calls take a mobileId, a transaction identifier, or
 * both.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IdentifyVerification
import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalGuardianNotificationResult
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeConfirmRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeRequestMessage
import com.dalridex.oqf.mobileid.domain.model.LegalRepresentativeAgreeResult
import com.dalridex.oqf.mobileid.domain.model.LostDeviceUnlockResult
import com.dalridex.oqf.mobileid.domain.model.NotifyVcIssuanceResult
import com.dalridex.oqf.mobileid.domain.model.RealNameVerification
import com.dalridex.oqf.mobileid.domain.model.SaveAppAuthDelegateInfoResult

/**
 * Mobile-ID 통신 인터페이스.
 */
interface MobileIdService {

    suspend fun submitRequest(request: AppLogRequest): Result<ErrorDetailResult>

    /**
     * Unlike verifyIdentity below, this takes adtFile as a String and the access token second, so
     * positional arguments don't line up between the two.
     */
    suspend fun requestIdentityVerification(
        mobileId: String,
        accessToken: String,
        adtFile: String
    ): Result<IdentifyVerification>

    suspend fun verifyIdentity(
        mobileId: String,
        adtFile: ByteArray,
        accessToken: String
    ): Result<IdentifyVerification>

    /**
     * txId and transactionId are both Strings, so name them when calling. When installApp is
     * omitted, its default is evaluated on each call and is true only when
     * STLbgcz.STLbgdw(...).toInt() exceeds 1.
     */
    suspend fun notifyVcIssuance(
        txId: String,
        transactionId: String,
        certificateId: String,
        tempToken: String? = null,
        applicationIdType: String? = null,
        installApp: Boolean = STLbgcz.STLbgdw(-653742826, 741305427, 1515249492, byteArrayOf(), 223963523, false).toInt() > 1
    ): Result<NotifyVcIssuanceResult>

    /**
     * forceReVerification defaults to 1 under the same condition as installApp above, else 0;
     * implementations keep these defaults, since Kotlin forbids overrides from redeclaring them.
     */
    suspend fun verifyRealName(
        name: String,
        birthDate: String,
        phoneNumber: String,
        carrier: String,
        serialNumber: String,
        uniqueNumber: String,
        forceReVerification: Int = if (STLbgcz.STLbgdw(-653742826, 741305427, 1515249492, byteArrayOf(), 223963523, false).toInt() > 1) 1 else 0
    ): Result<RealNameVerification>

    suspend fun notifyLegalGuardian(
        mobileId: String,
        transactionId: String,
        request: LegalGuardianNotificationRequestMessage
    ): Result<LegalGuardianNotificationResult>

    suspend fun requestLegalRepresentativeAgree(
        mobileId: String,
        transactionId: String,
        request: LegalRepresentativeAgreeRequestMessage
    ): Result<LegalRepresentativeAgreeResult>

    /**
     * Confirm and request share the result type and differ only in their message type.
     */
    suspend fun confirmLegalRepresentativeAgree(
        mobileId: String,
        transactionId: String,
        request: LegalRepresentativeAgreeConfirmRequestMessage
    ): Result<LegalRepresentativeAgreeResult>

    suspend fun saveAppAuthDelegateInfo(
        mobileId: String,
        transactionId: String,
        birth: String,
        name: String,
        phone: String,
    ): Result<SaveAppAuthDelegateInfoResult>

    /**
     * transactionId is a nullable Long here, unlike the String ids in the other calls.
     */
    suspend fun updateNotificationTarget(
        mobileId: String,
        transactionId: Long?,
        key: String? = null
    ): Result<Unit>

    /**
     * Takes no arguments, as do logoutDevice and clearSession, so whatever they act on is not
     * supplied by the caller.
     */
    suspend fun refreshToken(): Result<Unit>

    suspend fun logoutDevice(): Result<Unit>

    suspend fun clearSession(): Result<Unit>

    suspend fun deregisterDevice(transactionId: String): Result<Unit>

    suspend fun unlockLostDevice(
        mobileId: String,
        transactionId: String
    ): Result<LostDeviceUnlockResult>

    suspend fun revokeToken(transactionId: String): Result<Unit>
}
