/*
 * Declares the suspend operations of a wallet of verifiable credentials: token and nonce requests,
 * wallet status, issue and reset, credential issuance with QR, IC card, address and PIN steps,
 * biometric checks, and credential status, detail, deletion and verification. Every suspend member
 * returns a Result, so callers check success or failure on the value they get back. The issuance
 * members share walletId, requestId, transactionId and credentialType parameters, which lets one
 * issuance be carried through its start, authentication and issue calls. One member is a plain
 * function that returns a Flow instead.
 */
package unnamed

import android.content.Intent

import com.dalridex.oqf.mobileid.domain.VcIssuanceDeviceType
import com.dalridex.oqf.mobileid.domain.model.AddressVcIssueResult
import com.dalridex.oqf.mobileid.domain.model.AddressVcStartResult
import com.dalridex.oqf.mobileid.domain.model.AuthenticatePinResult
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateStatusType
import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateType
import com.dalridex.oqf.mobileid.domain.model.IcCardAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.QrAuthenticateResult
import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.SupportedWalletInformation
import com.dalridex.oqf.mobileid.domain.model.VcDeleteResult
import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.VcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VcStatusDetailResult
import com.dalridex.oqf.mobileid.domain.model.VcStatusResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletExpiryInfoResult
import com.dalridex.oqf.mobileid.domain.model.WalletIssueResult
import com.dalridex.oqf.mobileid.domain.model.WalletStatus

import kotlinx.coroutines.flow.Flow

// Some default values are computed from encoded constants at call time.
interface WalletRepository {
    suspend fun requestToken(requestId: String, payload: String): Result<String>
    /**
     * scope is optional and arrives as null when omitted; otherwise the request is described by
     * the same requestId and payload pair as requestToken.
     */
    suspend fun requestTokenWithScope(requestId: String, payload: String, scope: String? = null): Result<String>
    suspend fun fetchWalletStatus(): Result<WalletStatus>
    suspend fun resetWallet(): Result<Unit>
    suspend fun fetchSupportedWallet(): Result<SupportedWalletInformation>
    suspend fun fetchSupportVcTypes(walletId: String): Result<List<SupportVcType>>
    suspend fun startIssueVc(walletId: String, userId: String, requestId: String, deviceType: VcIssuanceDeviceType, credentialType: VerifiableCredentialType, termAgreeItems: List<VcIssuanceTermAgreeItem>, extraData: String? = null): Result<StartIssueVcResult>
    suspend fun authenticateQr(walletId: String, requestId: String, qrData: String, nonce: String): Result<QrAuthenticateResult>
    suspend fun authenticateIcCard(walletId: String, requestId: String, cardData: String, nonce: String, intent: Intent, credentialType: VerifiableCredentialType, issuerId: String, transactionId: String): Result<IcCardAuthenticateResult>
    suspend fun isRegistered(): Result<Boolean>
    /**
     * issuerCode and holderCode default to the same decodeStringD call with identical arguments,
     * so a caller that omits both passes equal values. Kotlin evaluates these defaults at each
     * call that omits them, and an overriding implementation cannot declare different defaults.
     */
    suspend fun issueVc(walletId: String, requestId: String, transactionId: String, credentialType: VerifiableCredentialType, issuerCode: String = StringDecoder.decodeStringD(ByteArray(0), 354013718, 1145245082, 411889986, 2084345204, false), holderCode: String = StringDecoder.decodeStringD(ByteArray(0), 354013718, 1145245082, 411889986, 2084345204, false), extraData: String? = null): Result<VcIssueResult>
    suspend fun startAddressVc(walletId: String, requestId: String, transactionId: String, credentialType: VerifiableCredentialType, address: String): Result<AddressVcStartResult>
    /**
     * Takes exactly the same parameters as startAddressVc, so one set of values can be passed to
     * both calls; only the result type differs.
     */
    suspend fun issueAddressVc(walletId: String, requestId: String, transactionId: String, credentialType: VerifiableCredentialType, address: String): Result<AddressVcIssueResult>
    suspend fun authenticatePin(pin: String, nonce: String? = null): Result<AuthenticatePinResult>
    suspend fun bioAuthenticateStatus(type: BioAuthenticateType): Result<BioAuthenticateStatusType>
    suspend fun cancelByToken(token: String): Result<Unit>
    suspend fun fetchVcStatus(walletId: String, vcId: String): Result<VcStatusResult>
    suspend fun fetchIssuedVcs(walletId: String): Result<List<IssuedVc>>
    suspend fun fetchVcStatusDetail(vcId: String): Result<VcStatusDetailResult>
    suspend fun fetchVcDetail(walletId: String, vcId: String): Result<VcDetailResult>
    suspend fun fetchExpiryInfo(): Result<WalletExpiryInfoResult>
    /**
     * When force is omitted it is derived at each call. The decoded text is parsed with toInt,
     * which throws NumberFormatException if the text is not a decimal integer. The flag is true
     * only when that number exceeds 1: a parsed 2 gives true, while 1 or 0 gives false.
     */
    suspend fun deleteVc(walletId: String, vcId: String, reason: String? = null, force: Boolean = if (StringDecoder.decodeStringE(-261409115, byteArrayOf(-98), 378251960, -139231025, -1136980035, false).toInt() > 1) true else false): Result<VcDeleteResult>
    suspend fun verify(walletId: String, vcId: String, signature: String): Result<Boolean>
    suspend fun fetchVcStatusDetailByType(walletId: String, requestId: String, credentialType: VerifiableCredentialType, vcId: String): Result<VcStatusDetailResult>
    suspend fun requestNonce(): Result<String>
    suspend fun requestSignature(): Result<String>
    suspend fun requestChallenge(): Result<String>
    suspend fun requestRefresh(): Result<String>
    suspend fun isWalletActive(): Result<Boolean>
    /**
     * reissue uses the same expression as the force default of deleteVc, so both flags take the
     * same value whenever callers omit them.
     */
    suspend fun issueWallet(walletId: String, userId: String, deviceId: String, pin: String, publicKey: String, nonce: String, reissue: Boolean = if (StringDecoder.decodeStringE(-261409115, byteArrayOf(-98), 378251960, -139231025, -1136980035, false).toInt() > 1) true else false): Result<WalletIssueResult>

    /**
     * This is the only member that is not suspending. Each item the returned Flow emits is a
     * Result of its own, so success or failure is reported per item rather than once for the whole
     * call.
     */
    fun observeBioAuthResults(): Flow<Result<BioAuthenticateResult>>
}
