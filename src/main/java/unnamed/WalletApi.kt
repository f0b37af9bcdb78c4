/*
 * Declares the wallet operations the app calls: credentials and VCs, wallet registration, PIN
 * changes, authentication by IC card, QR and biometrics, tokens, signing and configuration
 * lookups. Every function suspends and wraps its outcome in kotlin.Result, so success and failure
 * come back as values. Biometric authentication outcomes also arrive through resultFlow, and many
 * calls share userId, transactionId and secret parameters.
 */
package unnamed

import android.content.Intent
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.BioAuthenticateStatusTypeData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.FaceTempTokenData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IcCardAuthenticateResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.QrAuthenticateResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.StartIssueVcResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportVcTypeData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportedWalletInformationData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.TermsAndConditionsData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcIssueResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletInformationData
import kotlin.Result
import kotlinx.coroutines.flow.Flow

interface WalletApi {
	/**
	 * Biometric authentication outcomes are emitted here as Result values instead of being
	 * returned from a single call.
	 */
	val resultFlow: Flow<Result<BioAuthenticateResult2>>

	suspend fun hasCredential(): Result<Boolean>
	suspend fun fetchVcList(userId: String): Result<List<IssuedVcData2>>
	suspend fun fetchVcDetail(vcId: String, deviceId: String): Result<VcDetailData2>
	suspend fun fetchCertInfo(transactionId: String, deviceId: String): Result<VcStatusData2>
	/**
	 * Reports only a success flag, unlike deleteCert, which returns a VcDeleteResult2.
	 */
	suspend fun issueCert(
		transactionId: String, vcId: String, deviceId: String
	): Result<Boolean>

	suspend fun deleteCert(transactionId: String, deviceId: String): Result<VcDeleteResult2>

	suspend fun isRegistered(): Result<Boolean>
	suspend fun isLocked(): Result<Boolean>
	suspend fun isAvailable(): Result<Boolean>

	/**
	 * A Result<Unit> carries no payload, so success just means the call completed and only the
	 * failure case holds information; the same holds for every Unit-returning call here.
	 */
	suspend fun clearCache(): Result<Unit>

	suspend fun changePin(
		originalPin: String,
		newPin: String
	): Result<Unit>


	suspend fun fetchWalletInfo(
		userId: String,
	): Result<WalletInformationData>

	suspend fun isEnrollmentAuthenticated(walletId: String, secret: String): Result<Boolean>

	suspend fun registerWallet(
		issuerId: String,
		userName: String,
		userPhone: String,
		userBirth: String,
		transactionId: String,
		secret: String
	): Result<Boolean>

	suspend fun unregisterWallet(): Result<Unit>

	suspend fun fetchSupportedWallets(): Result<SupportedWalletInformationData>

	/**
	 * fallbackText is an Int while the result is a String, so the fallback is passed as a number
	 * rather than as literal text.
	 */
	suspend fun fetchLocalizedText(
		fallbackText: Int
	): Result<String>

	suspend fun startIssueVc(
		userId: String,
		name: String,
		phone: String,
		bioAuthType: Int,
		termsAndConditionsData: List<TermsAndConditionsData>
	): Result<StartIssueVcResultData>

	/**
	 * Unlike the QR and token calls, this one also needs an Android Intent, a product string and
	 * an Int bioAuthType.
	 */
	suspend fun authenticateIcCard(
		userId: String,
		transactionId: String,
		secret: String,
		product: String,
		intent: Intent,
		bioAuthType: Int
	): Result<IcCardAuthenticateResultData>

	suspend fun fetchVcTypes(
		userId: String
	): Result<List<String>>

	/**
	 * Keyed by walletId, whereas requestFaceTempToken takes a userId; both return
	 * FaceTempTokenData.
	 */
	suspend fun requestTempToken(
		walletId: String,
		secret: String
	): Result<FaceTempTokenData>

	/**
	 * Here the biometric type is a Boolean, whereas startIssueVc and completeIssueVc take an Int
	 * bioAuthType.
	 */
	suspend fun requestFaceTempToken(
		userId: String,
		secret: String,
		bioAuthenticateType: Boolean
	): Result<FaceTempTokenData>


	suspend fun completeIssueVc(
		userId: String,
		transactionId: String,
		secret: String,
		bioAuthenticateType: Int
	): Result<VcIssueResultData>

	suspend fun fetchAppConfig(): Result<AppConfigData>

	suspend fun fetchDeviceInfo(): Result<DeviceInfoData>

	suspend fun fetchSupportVcTypes(
		userId: String
	): Result<List<SupportVcTypeData>>

	suspend fun authenticateQr(
		userId: String,
		qrData: String,
		transactionId: String,
		secret: String
	): Result<QrAuthenticateResultData>

	suspend fun resetPin(
		userId: String,
		newPin: String
	): Result<Unit>

	suspend fun fetchVcMetadata(
		vcId: String
	): Result<VcMetadata>

	suspend fun deleteVc(
		vcId: String
	): Result<Unit>

	/**
	 * isBio and isRetry are nullable, so a caller may pass null for either flag; what null means
	 * is left to the implementation.
	 */
	suspend fun requestAuthToken(
		userId: String,
		transactionId: String,
		secret: String,
		isBio: Boolean?,
		isRetry: Boolean?
	): Result<String>

	suspend fun submitAgreement(
		userId: String,
		transactionId: String,
		secret: String
	): Result<Unit>

	suspend fun resetWallet(): Result<Unit>

	suspend fun fetchIssuerName(
		issuerId: String
	): Result<String>

	/**
	 * Has the same parameters and result type as startIssueVc, so both can be driven from the same
	 * caller data.
	 */
	suspend fun startReissueVc(
		userId: String,
		name: String,
		phone: String,
		bioAuthType: Int,
		termsAndConditionsData: List<TermsAndConditionsData>
	): Result<StartIssueVcResultData>

	suspend fun requestNonce(
		userId: String,
		transactionId: String
	): Result<String>

	suspend fun cancelIssueVc(): Result<Unit>

	/**
	 * Takes the same five parameters as requestVcVerification but yields VcPresentationData
	 * instead of VcVerificationData.
	 */
	suspend fun requestVcPresentation(
		userId: String,
		transactionId: String,
		secret: String,
		bioAuthType: Int,
		product: String
	): Result<VcPresentationData>

	suspend fun requestVcVerification(
		userId: String,
		transactionId: String,
		secret: String,
		bioAuthType: Int,
		product: String
	): Result<VcVerificationData>

	suspend fun clearSession(): Result<Unit>

	/**
	 * Maps a userId to a wallet identifier, the form that isEnrollmentAuthenticated and
	 * requestTempToken take as walletId.
	 */
	suspend fun fetchWalletId(
		userId: String
	): Result<String>

	suspend fun signData(
		data: String,
		secret: String
	): Result<String>

	/**
	 * Returns the data-layer status type directly rather than a domain model.
	 */
	suspend fun fetchBioAuthenticateStatus(
		userId: String
	): Result<BioAuthenticateStatusTypeData>

}
