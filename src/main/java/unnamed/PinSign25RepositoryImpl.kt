/*
 * Implements the PinSign25 repository by combining server calls made through remoteDataSource with
 * local certificate operations on a lazily built PinSign25Manager. Most operations first fetch the
 * default channel headers and pass that same header map to every manager call in the operation. In
 * the sign, login and pin-change flows, a certificate lookup by pin comes first, and a missing
 * certificate returns NotFoundCert before any nonce is requested or any key is changed.
 * NetworkResult and PinSign25Result values are mapped into DomainResult with flow-specific errors,
 * and both removal and revocation also reset the external auth preference store.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.core.data.remote.model.MobileServiceDivisionCode
import com.dalridex.oqf.core.domain.error.PinSign25CheckPinVersionError
import com.dalridex.oqf.core.domain.error.PinSign25IssueError
import com.dalridex.oqf.core.domain.error.PinSign25PinChangeError
import com.dalridex.oqf.core.domain.error.PinSign25PinMatchAndStrengthError
import com.dalridex.oqf.core.domain.error.PinSign25SignWithExternalAuthError
import com.dalridex.oqf.core.domain.error.PinSign25SignWithPinError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.repository.DeviceRepository
import com.dalridex.oqf.pinsign.data.remote.model.PinSign25CheckPinRequest
import com.dalridex.oqf.pinsign.domain.model.PinSign25IssueStatus
import com.dalridex.oqf.pinsign.domain.model.PinSign25ServiceDivision
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Hilt provides a single instance of this class, so every caller shares the one lazily created
 * manager below.
 */
@Singleton
class PinSign25RepositoryImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val preferences: ExternalAuthTypeStore,
    private val remoteDataSource: PinSign25RemoteDataSource,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val deviceRepository: DeviceRepository,
    private val channelRequestContext: ChannelRequestContext,
) : PinSign25Repository {

    /**
     * The manager is built on first use rather than at injection. The fingerprint secret key, the
     * device id and the timeout are read only once, when the first operation touches pinSignCore,
     * and this instance keeps those values for its lifetime.
     */
    private val pinSignCore: PinSign25Manager by lazy {
        PinSign25Manager(
            applicationContext = appContext,
            mScan = deviceRepository.getFingerPrintSecretKey(),
            iScan = deviceInfoProvider.getDeviceId(),
            timeout = PinSign25Config.getTimeout()
        )
    }

    /**
     * Issues a certificate in three ordered steps: fetch a registration code from the server,
     * issue a certificate protected by the keypad licence, then register external auth with the
     * server's secretB. Each failing step returns at once with an error that names its phase, such
     * as GetCertRegistrationCode, IssueCert or RegisterExternalAuth, so no later step runs after
     * an earlier one fails.
     */
    override suspend fun issue(pin: String, licence: NFilterAesEncryptedData): DomainResult<PinSign25IssueResult, PinSign25IssueError> {
        val certResponse = when (val result = remoteDataSource.getCertRegistrationCode()) {
            is NetworkResult.Success -> result.data
            is NetworkResult.Failure -> return DomainResult.Failure(
                PinSign25IssueError.NetworkFailed(
                    PinSign25IssueError.NetworkPhase.GetCertRegistrationCode,
                    result.error.toNetworkError()
                )
            )
        }

        // Headers are fetched only after the registration code arrives, and the same map is reused
        // for the removal, issue and registration calls that follow.
        val channelHeader = channelRequestContext.getDefaultHeaders()
        // Removal runs before issuing, so it has already happened when issueWithPin below fails.
        // Its return value is not read here.
        pinSignCore.removeAllBerries(channelHeader)

        // The refValue, authCode and berryName from the server response feed the issue call. The
        // licence is converted with toSecureKeyPad here, but with toWSecureKeyPad for
        // registration.
        val issueResult = pinSignCore.issueWithPin(
            refValue = certResponse.refValue,
            authCode = certResponse.authCode,
            subjectDN = certResponse.berryName,
            secureKeyPad = licence.toSecureKeyPad(),
            channelHeader = channelHeader,
        )

        val berryInfo = when (issueResult) {
            is PinSign25Result.Success -> issueResult.value
            is PinSign25Result.Failure -> return DomainResult.Failure(
                PinSign25IssueError.PinSign25Failed(
                    PinSign25IssueError.PinSign25Phase.IssueCert,
                    issueResult.exception.toPinSign25Error()
                )
            )
        }

        // Registration takes the berryInfo returned by the issue step, so it can only run after a
        // successful issue.
        val registerResult = pinSignCore.registerExternalAuthWithPin(
            berryInfo = berryInfo,
            secureKeyPad = licence.toWSecureKeyPad(),
            encSecretB = certResponse.secretB,
            channelHeader = channelHeader
        )

        // Only the failure case is inspected; a successful registration's value is discarded.
        if (registerResult is PinSign25Result.Failure)
            return DomainResult.Failure(
                PinSign25IssueError.PinSign25Failed(
                    PinSign25IssueError.PinSign25Phase.RegisterExternalAuth,
                    registerResult.exception.toPinSign25Error()
                )
            )

        Timber.d("pinsgin25 = $berryInfo")
        // This is reached only when all three steps succeeded, so a failed issue leaves the stored
        // pin number key in place.
        preferences.clearKey(PinSignPreferenceKeys.pinNumberKey())
        return DomainResult.Success(PinSign25IssueResult.Success)
    }

    override suspend fun checkIssueStatus(pin: String): PinSign25IssueStatus {
        // An empty pin maps straight to NotFoundCert without calling the manager.
        if (pin.isNullOrEmpty()) return PinSign25IssueStatus.NotFoundCert

        val channelHeader = channelRequestContext.getDefaultHeaders()
        return when (
            pinSignCore.getCertInfo(
                pin = pin,
                channelHeader = channelHeader
            )
        ) {
            // Only whether a certificate exists matters here; the returned info's contents are not
            // examined.
            null -> PinSign25IssueStatus.NotFoundCert
            else -> PinSign25IssueStatus.Ok
        }
    }

    /**
     * The device status carries only the issue status computed for the same pin.
     */
    override suspend fun getDeviceStatus(pin: String): PinSign25DeviceStatus {
        return PinSign25DeviceStatus(checkIssueStatus(pin))
    }

    /**
     * Succeeds exactly when a certificate is found for the pin; no version field is read here.
     */
    override suspend fun checkPinVersion(pin: String): DomainResult<Unit, PinSign25CheckPinVersionError> {
        val channelHeader = channelRequestContext.getDefaultHeaders()
        val certInfo = pinSignCore.getCertInfo(pin = pin, channelHeader = channelHeader)

        return when (certInfo) {
            null -> DomainResult.Failure(PinSign25CheckPinVersionError.NotFoundCert)
            else -> DomainResult.Success(Unit)
        }
    }

    override suspend fun changePin(
        pin: String,
        publicLicence: NFilterAesEncryptedData,
        privateLicence: NFilterAesEncryptedData,
    ): DomainResult<PinSign25PinChangeResult, PinSign25PinChangeError> {
        val channelHeader = channelRequestContext.getDefaultHeaders()
        // A missing certificate returns before any key material is converted or sent to the
        // manager.
        val certInfo = pinSignCore.getCertInfo(pin = pin, channelHeader = channelHeader)
            ?: return DomainResult.Failure(PinSign25PinChangeError.NotFoundCert)

        // The current pin comes from publicLicence and the new pin from privateLicence, both
        // converted with toWSecureKeyPad. Swapping the two arguments would swap the old and new
        // pins.
        val response = pinSignCore.changePin(
            certInfo = certInfo,
            currentSecureKeyPad = publicLicence.toWSecureKeyPad(),
            newSecureKeyPad = privateLicence.toWSecureKeyPad(),
            channelHeader = channelHeader,
        )

        return when (response) {
            is PinSign25Result.Success -> DomainResult.Success(PinSign25PinChangeResult.Success)
            is PinSign25Result.Failure -> {
                // The raw exception is logged before it is mapped, because the mapped error may
                // not keep its details.
                Timber.e("Failed to change pin : ${response.exception}")
                DomainResult.Failure(response.exception.toPinChangeError())
            }
        }
    }

    /**
     * Preferences are reset whatever the removal returns, so the local store is cleared even when
     * the result is false.
     */
    override suspend fun removeAll(): Boolean {
        val result = pinSignCore.removeAllBerries(channelRequestContext.getDefaultHeaders())

        preferences.resetData()
        return result
    }

    /**
     * Revocation runs first and the preference reset second. The reset happens even when revokeAll
     * returns false.
     */
    override suspend fun revokeAll(): Boolean {
        val result = pinSignCore.revokeAll(channelRequestContext.getDefaultHeaders())
        preferences.resetData()

        return result
    }

    override suspend fun getCertInfo(pin: String): CabinetCertInfo? {
        val channelHeader = channelRequestContext.getDefaultHeaders()
        val certInfo = pinSignCore.getCertInfo(
            pin = pin,
            channelHeader = channelHeader
        )

        // Returns null when no certificate is found; otherwise the info is converted with
        // toBerryInfoRecord.
        return certInfo?.toBerryInfoRecord()
    }

    override suspend fun checkPinMatchAndStrength(
        encryptedPassword: String,
        encryptedPasswordForCheck: String,
    ): DomainResult<Unit, PinSign25PinMatchAndStrengthError> {
        // Both values are passed by position, so their order has to match the request's
        // constructor: the password first, then its confirmation copy.
        val request = PinSign25CheckPinRequest(
            encryptedPassword,
            encryptedPasswordForCheck,
        )
        val response = remoteDataSource.checkPin(request)

        // A transport success can still fail. When scss is false, the server's errMsg is wrapped
        // in BusinessError; only a true scss yields Success.
        return when (response) {
            is NetworkResult.Success -> if (response.data.scss) DomainResult.Success(Unit) else DomainResult.Failure(PinSign25PinMatchAndStrengthError.BusinessError(response.data.errMsg))
            is NetworkResult.Failure -> DomainResult.Failure(response.error.toPinMatchAndStrengthError())
        }
    }

    /**
     * Login looks up the certificate, obtains a nonce and calls the manager's login. The flow
     * matches signWithPin25 except for that final manager call.
     */
    override suspend fun loginWithPin25(
        pin: String,
        input: PinSignWithPinInput,
    ): DomainResult<SignedOutput, PinSign25SignWithPinError> {
        val channelHeader = channelRequestContext.getDefaultHeaders()
        val berry = pinSignCore.getCertInfo(
            pin = pin,
            channelHeader = channelHeader
        ) ?: return DomainResult.Failure(PinSign25SignWithPinError.NotFoundCert)

        // AutoAuth asks the server for a nonce under the PinOrDefault division and uses its
        // scrtRnum. ManualAuth uses the caller's nonce with no network call. For example,
        // ManualAuth with nonce n1 signs with n1 even when the server is unreachable.
        val nonce = when (input.getAuthMethod()) {
            AuthMethod.AutoAuth -> {
                when (val response = remoteDataSource.getNonce(pin = pin, MobileServiceDivisionCode.PinOrDefault)) {
                    is NetworkResult.Success -> response.data.scrtRnum
                    is NetworkResult.Failure -> return DomainResult.Failure(PinSign25SignWithPinError.GetNonceFailed(response.error.toNetworkError()))
                }
            }
            is AuthMethod.ManualAuth -> (input.getAuthMethod() as AuthMethod.ManualAuth).nonce
        }

        // The pin input is converted with toSecureKeyPad, not the W variant used by issue
        // registration and pin change.
        val response = pinSignCore.login(
            certInfo = berry,
            message = input.getSignData(),
            nonce = nonce,
            secureKeyPad = input.getPin().toSecureKeyPad(),
            channelHeader = channelHeader
        )

        return when (response) {
            is PinSign25Result.Success -> DomainResult.Success(response.value.toSignedOutput())
            is PinSign25Result.Failure -> DomainResult.Failure(response.exception.toSignWithPinError())
        }
    }

    /**
     * Same lookup and nonce steps as login, but it finishes with signWithPin. Its failures map
     * through the same toSignWithPinError.
     */
    override suspend fun signWithPin25(
        pin: String,
        input: PinSignWithPinInput,
    ): DomainResult<SignedOutput, PinSign25SignWithPinError> {
        val channelHeader = channelRequestContext.getDefaultHeaders()
        val berry = pinSignCore.getCertInfo(
            pin = pin,
            channelHeader = channelHeader
        ) ?: return DomainResult.Failure(PinSign25SignWithPinError.NotFoundCert)

        val nonce = when (input.getAuthMethod()) {
            AuthMethod.AutoAuth -> {
                when (val response = remoteDataSource.getNonce(pin = pin, MobileServiceDivisionCode.PinOrDefault)) {
                    is NetworkResult.Success -> response.data.scrtRnum
                    is NetworkResult.Failure -> return DomainResult.Failure(PinSign25SignWithPinError.GetNonceFailed(response.error.toNetworkError()))
                }
            }
            is AuthMethod.ManualAuth -> (input.getAuthMethod() as AuthMethod.ManualAuth).nonce
        }

        val response = pinSignCore.signWithPin(
            certInfo = berry,
            message = input.getSignData(),
            nonce = nonce,
            secureKeyPad = input.getPin().toSecureKeyPad(),
            channelHeader = channelHeader
        )

        return when (response) {
            is PinSign25Result.Success -> DomainResult.Success(response.value.toSignedOutput())
            is PinSign25Result.Failure -> DomainResult.Failure(response.exception.toSignWithPinError())
        }
    }

    /**
     * Multi-sign applies one nonce and one keypad to the whole list returned by getSignList. A
     * failure therefore returns a single error for the list, never a partial result.
     */
    override suspend fun signMultiWithPin25(
        pin: String,
        input: PinSignMultiWithPinInput,
    ): DomainResult<MultiSignedOutput, PinSign25SignWithPinError> {
        val channelHeader = channelRequestContext.getDefaultHeaders()
        val berry = pinSignCore.getCertInfo(
            pin = pin,
            channelHeader = channelHeader
        ) ?: return DomainResult.Failure(PinSign25SignWithPinError.NotFoundCert)

        // Same nonce rule as the single-message flows: a server nonce for AutoAuth, the caller's
        // nonce for ManualAuth.
        val nonce = when (input.getAuthMethod()) {
            AuthMethod.AutoAuth -> {
                when (val response = remoteDataSource.getNonce(pin, MobileServiceDivisionCode.PinOrDefault)) {
                    is NetworkResult.Success -> response.data.scrtRnum
                    is NetworkResult.Failure -> return DomainResult.Failure(PinSign25SignWithPinError.GetNonceFailed(response.error.toNetworkError()))
                }
            }
            is AuthMethod.ManualAuth -> (input.getAuthMethod() as AuthMethod.ManualAuth).nonce
        }

        // The keypad is passed under the manager's authCode parameter name, where the
        // single-message call uses secureKeyPad.
        return when (val result = pinSignCore.signMultiWithPin(
            certInfo = berry,
            messages = input.getSignList(),
            nonce = nonce,
            authCode = input.getPin().toSecureKeyPad(),
            channelHeader = channelHeader,
        )) {
            is PinSign25Result.Success -> DomainResult.Success(result.value.toMultiSignedOutput())
            is PinSign25Result.Failure -> DomainResult.Failure(result.exception.toSignWithPinError())
        }
    }

    /**
     * External-auth signing takes its nonce and secretB from makeExternalAuthNonceSecret instead
     * of a keypad. The input's service division selects both the server division code and the
     * entry type.
     */
    override suspend fun signWithExternalAuth(
        pin: String,
        input: PinSignWithExternalAuthInput,
    ): DomainResult<SignedOutput, PinSign25SignWithExternalAuthError> {
        val channelHeader = channelRequestContext.getDefaultHeaders()
        val berry = pinSignCore.getCertInfo(
            pin = pin,
            channelHeader = channelHeader
        ) ?: return DomainResult.Failure(PinSign25SignWithExternalAuthError.NotFoundCert)

        // A nonce failure is returned unchanged, already typed as an external-auth error.
        val secret = when (val nonceSecret = makeExternalAuthNonceSecret(pin, input.getNonceSource(), input.getServiceDivision())) {
            is DomainResult.Success -> nonceSecret.value
            is DomainResult.Failure -> return DomainResult.Failure(nonceSecret.error)
        }

        Timber.d("signWithExternalAuth")

        // registerEntry performs the signing here, with secretB taking the place the keypad holds
        // in the pin flows.
        val response = pinSignCore.registerEntry(
            type = input.getServiceDivision().toEntryTypeData(),
            certInfo = berry,
            message = input.getSignData(),
            nonce = secret.nonce,
            secretB = secret.secretB,
            channelHeader = channelHeader
        )

        return when (response) {
            is PinSign25Result.Success -> DomainResult.Success(response.value.toSignedOutput())
            is PinSign25Result.Failure -> DomainResult.Failure(response.exception.toSignWithExternalAuthError())
        }
    }

    /**
     * Multi-message form of signWithExternalAuth. It uses the same lookup and secret steps and
     * passes secretB to the manager under the authCode name.
     */
    override suspend fun signMultiWithExternalAuth(pin: String, input: PinSign25MultiSignWithExternalAuthInput): DomainResult<MultiSignedOutput, PinSign25SignWithExternalAuthError> {
        val channelHeader = channelRequestContext.getDefaultHeaders()
        val berry = pinSignCore.getCertInfo(
            pin = pin,
            channelHeader = channelHeader
        ) ?: return DomainResult.Failure(PinSign25SignWithExternalAuthError.NotFoundCert)

        // A nonce failure stops the flow before the manager is called for any message in the list.
        val secret = when (val nonceSecret = makeExternalAuthNonceSecret(pin, input.getNonceSource(), input.getServiceDivision())) {
            is DomainResult.Success -> nonceSecret.value
            is DomainResult.Failure -> return DomainResult.Failure(nonceSecret.error)
        }

        Timber.d("signMultiWithExternalAuth")

        return when (val result = pinSignCore.signMultiWithExternalAuth(
            certInfo = berry,
            messages = input.getSignList(),
            nonce = secret.nonce,
            authCode = secret.secretB,
            channelHeader = channelHeader
        ))
        {
            is PinSign25Result.Success -> DomainResult.Success(result.value.toMultiSignedOutput())
            is PinSign25Result.Failure -> DomainResult.Failure(result.exception.toSignWithExternalAuthError())
        }
    }

    // Server: nonce and cert key both come from the server; ManualNonce: only the cert key is fetched;
    // AutoNonce: both values are already known.
    private suspend fun makeExternalAuthNonceSecret(
        pin: String,
        nonce: NonceSource,
        type: PinSign25ServiceDivision,
    ): DomainResult<PinSign25ExternalAuthNonceSecret, PinSign25SignWithExternalAuthError> = when (nonce) {
        // Server and ManualNonce both call getNonce with the division code from type, so
        // ManualNonce can still fail with GetNonceFailed. For example, ManualNonce with nonce n1
        // yields nonce n1 and the server's scBCertKey, and the server's scrtRnum is ignored.
        NonceSource.Server -> when (val response = remoteDataSource.getNonce(pin, type.toServiceDivisionCode())) {
            is NetworkResult.Success -> DomainResult.Success(
                PinSign25ExternalAuthNonceSecret(nonce = response.data.scrtRnum, secretB = response.data.scBCertKey)
            )
            is NetworkResult.Failure -> DomainResult.Failure(PinSign25SignWithExternalAuthError.GetNonceFailed(response.error.toNetworkError()))
        }
        is NonceSource.ManualNonce -> when (val response = remoteDataSource.getNonce(pin, type.toServiceDivisionCode())) {
            is NetworkResult.Success -> DomainResult.Success(
                PinSign25ExternalAuthNonceSecret(nonce = nonce.nonce, secretB = response.data.scBCertKey)
            )
            is NetworkResult.Failure -> DomainResult.Failure(PinSign25SignWithExternalAuthError.GetNonceFailed(response.error.toNetworkError()))
        }
        is NonceSource.AutoNonce -> DomainResult.Success(PinSign25ExternalAuthNonceSecret(nonce = nonce.nonce, secretB = nonce.secretB))
    }
}
