/*
 * Declares a set of suspend operations for a wallet, and every one returns a kotlin.Result, so
 * callers get success or failure from the returned value. Inputs are plain strings, booleans, one
 * Int and model data objects. Each call gives back a typed data model, a String, or Unit when only
 * completion matters. Three methods have default arguments, so callers may leave those trailing
 * values out. No shared state or required call order is declared here; implementations and callers
 * decide any sequencing.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.AuthTokenData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.DeviceRegistrationStatusData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceAccessTokenData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceAuthenticateResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceRegisterTokenData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IssuerServicesStatusData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.LegalGuardianNotificationResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.LegalRepresentativeAgreeResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.LostDeviceUnlockResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.NotifyVcIssuanceResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SaveAppAuthDelegateInfoResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcConnectParameterData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VpSubmitKeyRefreshData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletInformationData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletTokenData

import kotlin.Result

/**
 * The explicit kotlin.Result import pins every return type to the standard library Result, even if
 * a type with the same name exists in this package.
 */
public interface WalletApi2 {
    suspend fun requestWalletToken(accessToken: String, authTxId: String, challenge: String): Result<WalletTokenData>

    suspend fun requestAuthToken(walletInformationData: WalletInformationData, deviceRegistrationId: String, authCode: String): Result<AuthTokenData>

    /**
     * vcConnectParameterList is nullable and defaults to null, so callers can omit it; null and an
     * empty list remain distinct values that an implementation may treat differently.
     */
    suspend fun requestFaceRegisterToken(method: String, phoneNumber: String, userCertType: String, usageType: String, bizRegNo: String, userAgent: String, os: String, platform: String, authType: String, issuanceType: String, authTxId: String, keyAttestation: String, challenge: String, requireProtectedVC: Boolean, vcConnectParameterList: List<VcConnectParameterData>? = null): Result<FaceRegisterTokenData>

    suspend fun requestFaceAccessToken(whoInUserWalletId: String, regType: String, method: String, usageType: String, userCertType: String, userAgent: String, bizRegNo: String, os: String, platform: String, authType: String, authDiv: String, challenge: String): Result<FaceAccessTokenData>

    /**
     * success and isSubmitKeyRefreshed are separate flags, so the outcome and the key state are
     * reported independently of each other.
     */
    suspend fun reportFaceAuthenticateResult(success: Boolean, amount: String, vcResp: String, isSubmitKeyRefreshed: Boolean, submitKeyPurpose: String, method: String): Result<FaceAuthenticateResultData>

    suspend fun notifyVcIssuance(method: String, device: String, phoneNumber: String, agreementState: String, agreementVerificationInfo: String, hasFidoCredential: Boolean): Result<NotifyVcIssuanceResultData>

    /**
     * Result<Unit> carries no payload, only whether the call succeeded.
     */
    suspend fun submitPasskeyId(passkeyId: String): Result<Unit>

    suspend fun notifyLegalGuardian(authType: String, encryptedName: String, encryptedPhoneNumber: String, encryptedBirth: String, bizRegNo: String, provider: String): Result<LegalGuardianNotificationResultData>

    suspend fun refreshVpSubmitKey(userWalletId: String, userAgent: String): Result<VpSubmitKeyRefreshData>

    /**
     * credentialList is the only optional argument here and defaults to null when a caller omits
     * it.
     */
    suspend fun getIssuerServicesStatus(type: String, parameter: String, clickPassUseYn: String, credentialList: String? = null): Result<IssuerServicesStatusData>

    /**
     * The result wraps a bare String rather than a data model.
     */
    suspend fun fetchChallenge(whoInUserWalletId: String, userAgent: String): Result<String>

    suspend fun getDeviceRegistrationStatus(deviceId: String, os: String, devicePlatform: String): Result<DeviceRegistrationStatusData>

    /**
     * appVcCount is the only Int parameter in the interface; the other thirteen inputs are
     * Strings.
     */
    suspend fun submitRequest(bioTransferKey: String, deviceId: String, deviceModel: String, os: String, osVersion: String, appVersion: String, appVcCount: Int, fidoIdentifier: String, appDevId: String, hostId: String, accessToken: String, pushToken: String, healthCheckResult: String, vacValue2: String): Result<SubmitResult>

    suspend fun updateActivationState(method: String, activationState: String): Result<Unit>

    suspend fun requestLegalRepresentativeAgree(method: String, encryptedName: String, encryptedPhoneNumber: String, encryptedBirth: String, bizRegNo: String): Result<LegalRepresentativeAgreeResultData>

    suspend fun confirmLegalRepresentativeAgree(senderUserWalletId: String, authTxId: String, method: String, encryptedName: String, encryptedPhoneNumber: String): Result<LegalRepresentativeAgreeResultData>

    /**
     * Takes one AppLog object instead of individual fields, so the log's contents are fixed by
     * that type.
     */
    suspend fun sendRequest(appLog: AppLog): Result<AppLogResult>

    suspend fun unlockLostDevice(deviceWalletId: String, security: String): Result<LostDeviceUnlockResultData>

    suspend fun saveAppAuthDelegateInfo(signature: String, clientData: String, userAgent: String, registeredWalletId: String, authenticationType: String): Result<SaveAppAuthDelegateInfoResultData>

    /**
     * Takes no arguments, so whatever identifies the session must come from the implementation's
     * own state.
     */
    suspend fun logout(): Result<Unit>

    /**
     * updatedAt is nullable but has no default, so callers must pass it explicitly even when it is
     * null, while userAgent may be omitted and then defaults to null.
     */
    suspend fun updateLastLogin(walletId: String, updatedAt: Long?, userAgent: String? = null): Result<Unit>
}
