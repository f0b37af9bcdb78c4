/*
 * Builds a verifiable presentation and submits it through vpRepository. getVp resets the
 * repository and gathers the token, the stored credential list and the profiles, with fallbacks to
 * its arguments. It then asks VcSelectionResolver for a selection decision, privacy keys,
 * presentation JSON and a credential, and resolves a PIN auth token. Lengths and flags go to
 * Harness before presentVp runs. Every thrown error becomes a failed Result.
 */
import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource

/**
 * Holds no state of its own; each call reads fresh values from the repository and localDataSource.
 */
class AvailableCredentialsFetcher(
    private val vpRepository: VpRepository,
    private val localDataSource: LocalDataSource,
    private val pinAuthenticator: PinAuthenticator,
    private val cryptoProvider: CryptoProvider,
) {

    /**
     * enableCI and enableTelNum are not sent as given: VpOptionalClaimResolver merges them with
     * localDataSource, and only its includeCi and includeTelNumber reach presentVp.
     */
    suspend fun getVp(
        profileId: String,
        holderDid: String,
        verifierDid: String,
        enableCI: Boolean?,
        enableTelNum: Boolean?,
    ): Result<VPResult> {
        return try {
            // getOrThrow makes a failed reset abort the call before any data is loaded or any
            // token is resolved.
            vpRepository.reset().getOrThrow()
            val vpToken = resolveVpToken()
            // Two fallbacks: a failed load yields the STLbgcz.STLbgdr value, and a blank result
            // (stored or fallback) is replaced by verifierDid on the next line.
            val availableCredentialJson = localDataSource.loadVpAvailableCredentialsRaw()
                .getOrDefault(STLbgcz.STLbgdr(716501624, 133097028, ByteArray(0), 64387428, false))
            val credentialJson = availableCredentialJson.ifBlank { verifierDid }

            // 저장된 프로필이 있으면 사용, 없으면 파라미터의 holderDid 사용
            val availableCredentialProfile = localDataSource.loadVpAvailableCredentialsProfile()
                .getOrDefault(STLbgcz.STLbgdr(716501624, 133097028, ByteArray(0), 64387428, false))
            // nativeProfileId is used twice, for presentVp and for VpParser.parse, so both see the
            // same profile.
            val nativeProfileId = availableCredentialProfile.ifBlank { holderDid }

            // skipSelection is computed once and fed to the next three calls so they agree on
            // whether selection is skipped.
            val skipSelection = VcSelectionResolver.shouldSkipSelection(verifierDid, credentialJson, vpToken)
            val acceptedPrivacyKeys = VcSelectionResolver.getAcceptedPrivacyKeys(verifierDid, skipSelection, vpToken)
            val presentationJson = VcSelectionResolver.buildPresentationJson(
                verifierDid = verifierDid,
                credentialList = credentialJson,
                skipSelection = skipSelection,
                returnCredential = true,
                acceptedPrivacyKeys = acceptedPrivacyKeys,
            )
            // The candidates come from vpRepository.credentials(), not from credentialJson; a null
            // result means no credential was chosen.
            val selectedCredential = VcSelectionResolver.selectCredential(
                credentials = vpRepository.credentials(),
                verifierDid = verifierDid,
                skipSelection = skipSelection,
                acceptedPrivacyKeys = acceptedPrivacyKeys,
            )

            // Validation runs only when no credential was selected; anything it throws ends in the
            // catch below as a failure.
            if (selectedCredential == null) {
                PresentationValidator.validatePresentation(
                    presentationJson,
                    STLbgcz.STLbgdo(-181289965, -1401235011, byteArrayOf(), false),
                )
            }
            
            // The token request is keyed by the keys parsed from presentationJson, with profileId
            // passed as the presentation id.
            val pinAuthToken = PinAuthTokenResolver.resolvePinAuthTokenForRequest(
                presentationRequestKeys = VcSelectionResolver.parseKeys(presentationJson),
                presentationId = profileId,
                pinAuthenticator = pinAuthenticator,
                cryptoProvider = cryptoProvider,
            )

            // Unlike the earlier loads there is no second fallback, so a blank sig profile is
            // passed on as it is.
            val nativeSigProfile = localDataSource.loadVpSigProfile()
                .getOrDefault(STLbgcz.STLbgdr(716501624, 133097028, ByteArray(0), 64387428, false))
            val optionalClaims = VpOptionalClaimResolver.resolveVpOptionalClaimFlags(enableCI, enableTelNum, localDataSource)

            // For the four strings, only lengths are sent. acceptedPrivacyKeys is sent as is, and
            // a blank or non-blank sig profile picks one of two STLbgcz values. This runs before
            // presentVp, so it is sent even when the presentation fails.
            Harness.send(STLbgcz.STLbgdr(707202827, 59745980, byteArrayOf(), -691373616, false), mapOf(
                STLbgcz.STLbgdp(byteArrayOf(), -1113937766, -1421833343, -924449964, false) to holderDid.length,
                STLbgcz.STLbgds(605005487, 763898160, -1341479972, byteArrayOf(), false) to verifierDid.length,
                STLbgcz.STLbgdo(-1940999796, -2025812495, byteArrayOf(), false) to credentialJson.length,
                STLbgcz.STLbgdq(-2074347009, byteArrayOf(), -790393923, 28665163, false) to presentationJson.length,
                STLbgcz.STLbgdq(132704867, byteArrayOf(), -1551073881, 1718325414, false) to enableCI,
                STLbgcz.STLbgdr(-1129099154, -270004642, byteArrayOf(), -1076482276, false) to enableTelNum,
                STLbgcz.STLbgdx(-1865323164, 913217608, -1873395893, -1399896750, byteArrayOf(), false) to optionalClaims.ciLength,
                STLbgcz.STLbgdr(-44170241, -1296954773, byteArrayOf(), 1563346575, false) to optionalClaims.phoneNumberLength,
                STLbgcz.STLbgdq(-437531269, byteArrayOf(), 1177529506, 1405698435, false) to optionalClaims.ciSource,
                STLbgcz.STLbgdm(byteArrayOf(), 1118812016, -1352708458, false) to optionalClaims.phoneNumberSource,
                STLbgcz.STLbgdm(byteArrayOf(), -557781694, -25440011, false) to optionalClaims.includeCi,
                STLbgcz.STLbgds(585756396, 44595105, 1325183334, byteArrayOf(), false) to optionalClaims.includeTelNumber,
                STLbgcz.STLbgdu(-388634091, byteArrayOf(), 697710498, 1321668234, -326520548, false) to skipSelection,
                STLbgcz.STLbgdu(2033619617, byteArrayOf(), -853143305, 1562056668, 1883167935, false) to acceptedPrivacyKeys,
                STLbgcz.STLbgdt(byteArrayOf(), -1454372172, 1907733481, 941900025, 1187334433, false) to (selectedCredential != null),
                STLbgcz.STLbgdv(-393983824, -1572195521, byteArrayOf(), -2138561395, 1116333906, false) to nativeSigProfile.length,
                STLbgcz.STLbgdu(959797180, byteArrayOf(), -335715035, -561723151, 1038981494, false) to
                    if (nativeSigProfile.isBlank()) STLbgcz.STLbgdx(629026269, -1880184388, 1189313033, 879021886, byteArrayOf(), false)
                    else STLbgcz.STLbgdw(874326793, 1803551480, 836149527, byteArrayOf(), -1593537362, false),
                STLbgcz.STLbgdu(1722765334, byteArrayOf(), 393911226, -1019360629, 1085821715, false) to pinAuthToken.tokenPresent,
                STLbgcz.STLbgdq(-657046513, byteArrayOf(), 768085102, -1569165246, false) to resolveProfileSourceLabel(),
            ))
            
            val result = vpRepository.presentVp(
                profileId = profileId,
                nativeProfileId = nativeProfileId,
                sigProfile = nativeSigProfile,
                presentationJson = presentationJson,
                selectedCredential = selectedCredential,
                enableCI = optionalClaims.includeCi,
                enableTelNum = optionalClaims.includeTelNumber,
                pinAuthToken = pinAuthToken.token,
                vpToken = vpToken,
            )
            // A failure is rethrown after PresentationValidator.unwrapError, so the caller gets
            // the unwrapped error through the catch below.
            result.onFailure { throw PresentationValidator.unwrapError(it) }
            // Failure was already thrown above, so getOrThrow here only reads a success value.
            Result.success(VpParser.parse(result.getOrThrow(), nativeProfileId))
        } catch (e: Throwable) {
            // Every Throwable from the steps above is returned as a failed Result rather than
            // thrown.
            Result.failure(e)
        }
    }

}
