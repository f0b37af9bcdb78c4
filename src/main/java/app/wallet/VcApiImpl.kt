/*
 * Implements VcApi by handing each interface call to one of three injected services. Session,
 * credential-store and preference calls go to SessionService. DID document and password or PIN
 * authentication calls go to SchemaService. Presentation and analysis calls go to
 * PresentationService. The class keeps no state beyond these three references, so it imposes no
 * call order of its own. Most results pass through ReflectiveInvoker.notify, array and DTO results
 * pass through notifySync, and a few are returned as the service produced them.
 */
package app.wallet

import javax.inject.Singleton

@Singleton
class VcApiImpl @Throws(Throwable::class) constructor(
    private val schemaService: SchemaService,
    private val sessionService: SessionService,
    private val presentationService: PresentationService
) : VcApi {

    /**
     * This result is returned straight from the session service without going through
     * ReflectiveInvoker. The same holds for hasRegisteredFaceKey, readPreference and both
     * DID-renewal calls.
     */
    override suspend fun initialize(): Result<Unit> =
        sessionService.initialize()

    /**
     * The session service's Result is given to ReflectiveInvoker.notify as its argument, and
     * whatever notify yields is what the caller receives.
     */
    override suspend fun reset(): Result<Unit> =
        ReflectiveInvoker.notify(sessionService.reset())

    override suspend fun login(password: String): Result<Unit> =
        ReflectiveInvoker.notify(sessionService.login(password))

    /**
     * logout returns nothing, so whatever ReflectiveInvoker.notify yields for the session
     * service's logout result is discarded here.
     */
    override fun logout() {
        ReflectiveInvoker.notify(sessionService.logout())
    }

    override suspend fun hasRegisteredFaceKey(): Result<Boolean> =
        sessionService.hasRegisteredFaceKey()

    override suspend fun cleanupPasswordCredentials(password: String): Result<Unit> =
        ReflectiveInvoker.notify(sessionService.cleanupPasswordCredentials(password))

    override suspend fun readPreference(credentialId: String): Result<String> =
        sessionService.readPreference(credentialId)

    override suspend fun updatePreference(preferencesJson: String): Result<Unit> =
        ReflectiveInvoker.notify(sessionService.updatePreference(preferencesJson))

    // Completes immediately with a successful result and does no other work.
    suspend fun succeed(): Result<Unit> =
        Result.success(Unit)

    /**
     * This interface entry for DID renewal always sends a null recovery key. Callers that need a
     * recovery key use requestRenewDidDocumentWithPinAuthToken below, which has no override and so
     * is reachable only through this class.
     */
    override suspend fun requestAccess(
        accessToken: String,
        pinAuthToken: String,
        password: String,
        update: Boolean
    ): Result<RenewedDidDocument> =
        schemaService.requestRenewDidDocument(
            accessToken = accessToken,
            pinAuthToken = pinAuthToken,
            password = password,
            recoveryKey = null,
            update = update
        )

    /**
     * This makes the same schema-service call as requestAccess, except that the caller's non-null
     * recoveryKey is forwarded. For example, requestAccess(a, p, pw, true) and this method with
     * recoveryKey "k" differ only in recoveryKey = null versus "k".
     */
    suspend fun requestRenewDidDocumentWithPinAuthToken(
        accessToken: String,
        pinAuthToken: String,
        password: String,
        recoveryKey: String,
        update: Boolean
    ): Result<RenewedDidDocument> =
        schemaService.requestRenewDidDocument(
            accessToken = accessToken,
            pinAuthToken = pinAuthToken,
            password = password,
            recoveryKey = recoveryKey,
            update = update
        )

    override suspend fun unregisterCredential(id: String): Result<Boolean> =
        ReflectiveInvoker.notify(sessionService.unregisterCredential(id))

    /**
     * In this class notifySync appears only for array and DTO results. Non-suspending calls with
     * String, Unit or Boolean results still use notify, so the choice does not follow suspension.
     */
    override fun describeAllCredentialsInStore(): Result<Array<AuthenticatorWithCredentialId>> =
        ReflectiveInvoker.notifySync(sessionService.describeAllCredentialsInStore())

    override fun describeAllIdDocumentsInStore(): Result<Array<IdDocumentWithApiId>> =
        ReflectiveInvoker.notifySync(sessionService.describeAllIdDocumentsInStore())

    override fun describeAllRegisteredDidPublicKeysInStore(): Result<Array<DidDcorPublicKeyWithId>> =
        ReflectiveInvoker.notifySync(sessionService.describeAllRegisteredDidPublicKeysInStore())

    override suspend fun authenticatePinAuthToken(pinAuthToken: String): Result<Unit> =
        ReflectiveInvoker.notify(schemaService.authenticatePinAuthToken(pinAuthToken))

    /**
     * This overload also forwards a JWS certificate string, while the one-argument form above
     * calls the schema service's one-argument overload.
     */
    override suspend fun authenticatePinAuthToken(pinAuthToken: String, yesCertificateJws: String): Result<Unit> =
        ReflectiveInvoker.notify(schemaService.authenticatePinAuthToken(pinAuthToken, yesCertificateJws))

    override suspend fun authenticateWithPassword(password: String): Result<Unit> =
        ReflectiveInvoker.notify(schemaService.authenticateWithPassword(password))

    override fun assignNystagmusVariationSiteResponse(enabled: Boolean, config: ContinuousNeuroauthConfig): Result<Unit> =
        ReflectiveInvoker.notify(sessionService.assignNystagmusVariationSiteResponse(enabled, config))

    override fun acquireFesEncryptionCode(): Result<String> =
        ReflectiveInvoker.notify(sessionService.acquireFesEncryptionCode())

    /**
     * Parameter names change on the way through: protectFaceMetric is passed as enablePassword and
     * fesAppSessionId as sessionId. So register(true, false, "s1") calls
     * sessionService.register(active = true, enablePassword = false, sessionId = "s1").
     */
    override suspend fun register(
        active: Boolean,
        protectFaceMetric: Boolean,
        fesAppSessionId: String
    ): Result<String> =
        ReflectiveInvoker.notify(
            sessionService.register(
                active = active,
                enablePassword = protectFaceMetric,
                sessionId = fesAppSessionId
            )
        )

    /**
     * authenticate maps to the session service's authPerform, passing the update flag unchanged.
     */
    override suspend fun authenticate(update: Boolean): Result<String> =
        ReflectiveInvoker.notify(sessionService.authPerform(update))

    override fun retrievePublicKeyByKeyId(tokenJws: String): Result<String> =
        ReflectiveInvoker.notify(sessionService.retrievePublicKeyByKeyId(tokenJws))

    override fun getSchemasAndAnalysisConfKey(): Result<String> =
        ReflectiveInvoker.notify(sessionService.getSchemasAndAnalysisConfKey())

    override fun getSitePublicKey(): Result<String> =
        ReflectiveInvoker.notify(sessionService.getSitePublicKey())

    override fun getSubsForRegAthKeyedAuthToken(): Result<Array<SubGroupDesc>> =
        ReflectiveInvoker.notifySync(sessionService.getSubsForRegAthKeyedAuthToken())

    override fun generateRegAppCustomDisposer(): Result<String> =
        ReflectiveInvoker.notify(sessionService.generateRegAppCustomDisposer())

    override fun assignRecordStmtSiteMeta(metadataBuffer: ByteArray): Result<Unit> =
        ReflectiveInvoker.notify(sessionService.assignRecordStmtSiteMeta(metadataBuffer))

    /**
     * Here vcApi is a VcApi.Nystagmus value, not this API object. All three arguments, including a
     * null mode, go unchanged to the presentation service.
     */
    override fun analyzeOrderIndividualMetadatas(
        vcApi: VcApi.Nystagmus,
        updateMetadata: Boolean,
        mode: VcApi.NystagmusRegistrationMode?
    ): Result<VcApi.NystagmusVariationSiteResult> =
        ReflectiveInvoker.notify(
            presentationService.analyzeOrderIndividualMetadatas(vcApi, updateMetadata, mode)
        )

    /**
     * Unlike analyzeOrderIndividualMetadatas, mode here is typed Any?, so any value or null is
     * forwarded to the presentation service without a type check.
     */
    override fun analyzeOrderForActivationVerification(
        vcApi: VcApi.Nystagmus,
        updateMetadata: Boolean,
        mode: Any?
    ): Result<VcApi.NystagmusVariationSiteResult> =
        ReflectiveInvoker.notify(
            presentationService.analyzeOrderForActivationVerification(vcApi, updateMetadata, mode)
        )

    override suspend fun hasVcp(): Result<Boolean> =
        ReflectiveInvoker.notify(presentationService.hasVcp())

    override fun readElasticityReadingWithDuplicateId(): Result<Int> =
        ReflectiveInvoker.notify(presentationService.readElasticityReadingWithDuplicateId())

    override fun readFesDataCachedId(): Result<String> =
        ReflectiveInvoker.notify(presentationService.readFesDataCachedId())

    override fun retrieveElasticityReadingWithDuplicateId(): Result<Boolean> =
        ReflectiveInvoker.notify(presentationService.retrieveElasticityReadingWithDuplicateId())

    override fun acquireRecordStmtReportMetadataSerial(index: Boolean): Result<String> =
        ReflectiveInvoker.notify(presentationService.acquireRecordStmtReportMetadataSerial(index))

    override suspend fun acquirePresentation(sessionId: String, optionalValue: String?): Result<String> =
        ReflectiveInvoker.notify(presentationService.acquirePresentation(sessionId, optionalValue))

    override fun store(): Result<Unit> =
        ReflectiveInvoker.notify(sessionService.store())

    override fun restore(data: String): Result<Unit> =
        ReflectiveInvoker.notify(sessionService.restore(data))

    override fun restoreCredential(path: String): Result<Unit> =
        ReflectiveInvoker.notify(sessionService.restoreCredential(path))

    override fun removeFubCallback(path: String): Result<Unit> =
        ReflectiveInvoker.notify(sessionService.removeFubCallback(path))

    /**
     * Both communication calls return DTO results and so go through notifySync.
     * confirmCommunicationTrust passes its single String argument through unchanged.
     */
    override fun getCommunicationMessage(): Result<GetCommunicationMessageResultDto> =
        ReflectiveInvoker.notifySync(sessionService.getCommunicationMessage())

    override fun confirmCommunicationTrust(arg: String): Result<CommunicationTrustConfirmationResultDto> =
        ReflectiveInvoker.notifySync(sessionService.confirmCommunicationTrust(arg))

    override suspend fun generatePinAuthToken(): Result<String> =
        ReflectiveInvoker.notify(presentationService.generatePinAuthToken())

    override suspend fun removeTbDeviceG(value: String): Result<Unit> =
        ReflectiveInvoker.notify(presentationService.removeTbDeviceG(value))

    /**
     * DID key registration, wallet-manager and DID document retrieval, DID generation and tracker
     * error reporting all go to SchemaService rather than SessionService. Their Results pass
     * through notify.
     */
    override suspend fun registDidPublicKey(
        didDocument: String,
        didDcorPublicKey: DidDcorPublicKey
    ): Result<Long> =
        ReflectiveInvoker.notify(schemaService.registDidPublicKey(didDocument, didDcorPublicKey))

    override suspend fun retrieveWalletManager(didDocument: String, pinAuthToken: String): Result<MtdDocument> =
        ReflectiveInvoker.notify(schemaService.retrieveWalletManager(didDocument, pinAuthToken))

    override suspend fun acquireDidDocument(didDocument: String, credentials: String): Result<MtdDocument> =
        ReflectiveInvoker.notify(schemaService.acquireDidDocument(didDocument, credentials))

    override suspend fun reportVerificationTrackerError(): Result<Unit> =
        ReflectiveInvoker.notify(schemaService.reportVerificationTrackerError())

    override suspend fun generateDid(password: String): Result<DidDcorKeyDocument> =
        ReflectiveInvoker.notify(schemaService.generateDid(password))

    override suspend fun retrieveDidDocument(did: Array<String>, assertionJws: String): Result<String> =
        ReflectiveInvoker.notify(schemaService.retrieveDidDocument(did, assertionJws))

    /**
     * This method never returns normally, because it throws the given Throwable. The Result<T>
     * return type only lets it stand where an expression of that type is expected.
     */
    @Throws(Throwable::class)
    private fun <T : Throwable> rethrow(thrown: Throwable): Result<T> =
        throw thrown
}
