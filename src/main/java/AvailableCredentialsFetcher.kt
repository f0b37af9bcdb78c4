/*
 * Builds a verifiable presentation request for one credential, submits it through the credential
 * fetcher, and returns the parsed proof together with the inputs it used. The suspend builder
 * resets the fetcher and reads several stored values, each with a fallback. It then derives the
 * request JSON and issuer selection through CredentialHelper, resolves a PIN auth token, and
 * records a diagnostic map before calling createPresentation. Any failure along that path,
 * including a rejected reset or a failed presentation, ends as a failed Result and does not escape
 * to the caller.
 */
import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import com.dalleria.omnione.wallet.data.model.vp.AvailableCredentialInfo

/**
 * The constructor supplies the fetcher, the stored-value source, the PIN authenticator and the
 * crypto provider; in the builder, the authenticator and crypto provider are only passed on to
 * PinAuthTokenResolver.
 */
class AvailableCredentialsFetcher(
    private val credentialFetcher: VpCredentialFetcher,
    private val localDataSource: LocalDataSource,
    private val pinAuthenticator: PinAuthenticator,
    private val cryptoProvider: CryptoProvider,
) {
    /**
     * Everything runs inside runCatching, so callers get either the built data or the first
     * exception thrown by any step. The nullable includeCi and includeTelNumber are not submitted
     * directly; VpOptionalClaimResolver first turns them into the flags that are used.
     */
    private suspend fun buildVpRequestData(
        walletId: String?,
        profileId: String,
        vcId: String,
        includeCi: Boolean?,
        includeTelNumber: Boolean?,
        authMethod: String?,
    ): Result<SubmitVpRequestData> = runCatching {
        // The reset must succeed first, because getOrThrow aborts the build before any stored
        // value is read or any request is built.
        credentialFetcher.reset().getOrThrow()
        val walletTokenHandle = resolveWalletTokenHandle(walletId)
        val accessTokenMode = resolveAccessTokenMode()
        // A failed load falls back to STLbgdr's value, and any blank result is replaced by vcId,
        // whether it was loaded or came from the fallback. For example, a blank stored value with
        // vcId "abc" gives txCode "abc", which the map records as length 3.
        val txCode = localDataSource.loadVpAvailableCredentialsRaw()
            .getOrElse { STLbgcz.STLbgdr(716501624, 133097028, ByteArray(0), 64387428, false) }
            .takeIf { code -> code.isNotBlank() } ?: vcId
        val storedProfile = localDataSource.loadVpAvailableCredentialsProfile()
            .getOrElse { STLbgcz.STLbgdr(716501624, 133097028, ByteArray(0), 64387428, false) }
        // The stored profile is used unless it is blank; in that case the caller's profileId
        // becomes the description used for both submission and parsing.
        val description = storedProfile.ifBlank { profileId }
        // This value and the PIN-auth handle loaded next are only compared against
        // walletTokenHandle for the diagnostic map; neither is sent with the presentation.
        val scopedToken = localDataSource.loadVpAvailableCredentialsWalletTokenHandle()
            .getOrElse { STLbgcz.STLbgdr(716501624, 133097028, ByteArray(0), 64387428, false) }
        val pinAuthWalletTokenHandle = localDataSource.loadVpPinAuthWalletTokenHandle()
            .getOrElse { STLbgcz.STLbgdr(716501624, 133097028, ByteArray(0), 64387428, false) }
        // txCode is passed as the profile argument, so the skip decision depends on the stored
        // code, or on vcId when that code is blank.
        val skipSubject = CredentialHelper.shouldSkipSubject(
            vcId = vcId,
            profileId = txCode,
            mode = accessTokenMode,
        )
        // The same skipSubject and issuer selection feed both the request JSON and the credential
        // match below.
        val selectedIssuers = CredentialHelper.resolveSelectedIssuers(vcId, skipSubject, accessTokenMode)
        val vpRequestJson = CredentialHelper.buildSelectedVpRequestJson(
            vcId = vcId,
            credentialProfile = txCode,
            skipSubject = skipSubject,
            includeHolder = true,
            selectedIssuers = selectedIssuers,
        )
        // Matching runs against the fetcher's candidates after the reset; a null result means no
        // candidate fit vcId under these filters.
        val vpCredential: AvailableCredentialInfo? = CredentialHelper.matchCredential(
            candidates = credentialFetcher.getAvailableCredentials(),
            vcId = vcId,
            excludeSubject = skipSubject,
            selectedIssuers = selectedIssuers,
        )
        // validatePresentation runs only when no credential matched, and a throw from it fails the
        // whole Result; when a credential did match, the request goes to submission without this
        // check.
        if (vpCredential == null) {
            validatePresentation(vpRequestJson, authMethod)
        }
        val validationInput = CredentialHelper.collectValidationString(vpRequestJson)
        // The PIN auth token is chosen from the validation string and the wallet token handle, and
        // the resolver's tokenSource is recorded in the map.
        val pinAuthTokenResolution = PinAuthTokenResolver.resolvePinAuthTokenForRequest(
            validationInput,
            walletTokenHandle,
            pinAuthenticator,
            cryptoProvider,
        )
        val resolvedPinAuthToken = pinAuthTokenResolution.pinAuthToken
        // A failed load falls back, and the value is passed to createPresentation even when blank;
        // the map only records its length and whether it is blank.
        val rawData = localDataSource.loadVpSigProfile()
            .getOrElse { STLbgcz.STLbgdr(716501624, 133097028, ByteArray(0), 64387428, false) }
        // The resolved flags, not the raw nullable arguments, are what createPresentation receives
        // and what the returned data carries.
        val optionalClaims = VpOptionalClaimResolver.resolveVpOptionalClaimFlags(
            includeCi = includeCi,
            includeTelNumber = includeTelNumber,
            localDataSource = localDataSource,
        )
        // Records how each request input was resolved (sources, lengths and previews only).
        OptionalMapStore.storeOptionalMap(
            authMethod,
            mapOf(
                STLbgcz.STLbgdt(byteArrayOf(), -577265215, -1636384872, -227121283, 387932086, false) to walletTokenHandle.previewOptionalMapValue(),
                STLbgcz.STLbgdr(76030180, 780691198, byteArrayOf(), -1203980704, false) to walletId.previewOptionalMapValue(),
                STLbgcz.STLbgds(1124172079, 212586927, -578196015, byteArrayOf(), false) to when {
                    // The branches are checked in order, so a blank handle is labelled before any
                    // comparison is made. A handle equal to both pinAuthWalletTokenHandle and
                    // scopedToken gets the PIN-auth label rather than the scoped one.
                    walletTokenHandle.isBlank() -> STLbgcz.STLbgdx(435351960, -1472673540, 1183664902, -1071908247, byteArrayOf(), false)
                    walletTokenHandle == pinAuthWalletTokenHandle -> STLbgcz.STLbgdv(-565178241, 1982384062, byteArrayOf(), 1064493428, 232027309, false)
                    walletTokenHandle == scopedToken -> STLbgcz.STLbgdv(-558878075, -1288504202, byteArrayOf(), -913797268, -1650188248, false)
                    walletTokenHandle == walletId -> STLbgcz.STLbgdo(-678516457, -393882633, byteArrayOf(), false)
                    else -> STLbgcz.STLbgdt(byteArrayOf(), 1055251998, 361800936, 2074303962, -1508298701, false)
                },
                STLbgcz.STLbgdp(byteArrayOf(), -1113937766, -1421833343, -924449964, false) to description.length,
                STLbgcz.STLbgdu(862542039, byteArrayOf(), -368520274, -511182999, -987891176, false) to description.hashCode(),
                STLbgcz.STLbgdn(-2147196481, byteArrayOf(), -1520682494, false) to storedProfile.hashCode(),
                STLbgcz.STLbgdu(286192940, byteArrayOf(), -1552729362, 1282524421, 1041910330, false) to (description == storedProfile),
                STLbgcz.STLbgdv(968279001, -590485689, byteArrayOf(), -1983850793, -140370686, false) to description.summarizeOptionalMapValue(),
                STLbgcz.STLbgdu(-1721124614, byteArrayOf(), -1637837229, 2082261221, 1423145610, false) to storedProfile.summarizeOptionalMapValue(),
                STLbgcz.STLbgds(605005487, 763898160, -1341479972, byteArrayOf(), false) to vcId.length,
                STLbgcz.STLbgdo(-1940999796, -2025812495, byteArrayOf(), false) to txCode.length,
                STLbgcz.STLbgdq(-2074347009, byteArrayOf(), -790393923, 28665163, false) to vpRequestJson.length,
                STLbgcz.STLbgdq(132704867, byteArrayOf(), -1551073881, 1718325414, false) to includeCi,
                STLbgcz.STLbgdr(-1129099154, -270004642, byteArrayOf(), -1076482276, false) to includeTelNumber,
                STLbgcz.STLbgdx(-1865323164, 913217608, -1873395893, -1399896750, byteArrayOf(), false) to optionalClaims.ciLength,
                STLbgcz.STLbgdr(-44170241, -1296954773, byteArrayOf(), 1563346575, false) to optionalClaims.phoneNumberLength,
                STLbgcz.STLbgdq(-437531269, byteArrayOf(), 1177529506, 1405698435, false) to optionalClaims.ciSource,
                STLbgcz.STLbgdm(byteArrayOf(), 1118812016, -1352708458, false) to optionalClaims.phoneNumberSource,
                STLbgcz.STLbgdm(byteArrayOf(), -557781694, -25440011, false) to optionalClaims.includeCi,
                STLbgcz.STLbgds(585756396, 44595105, 1325183334, byteArrayOf(), false) to optionalClaims.includeTelNumber,
                STLbgcz.STLbgdu(-388634091, byteArrayOf(), 697710498, 1321668234, -326520548, false) to skipSubject,
                STLbgcz.STLbgdu(2033619617, byteArrayOf(), -853143305, 1562056668, 1883167935, false) to selectedIssuers,
                STLbgcz.STLbgdt(byteArrayOf(), -1454372172, 1907733481, 941900025, 1187334433, false) to (vpCredential != null),
                STLbgcz.STLbgdm(byteArrayOf(), -1873825740, -1025416133, false) to if (vpCredential != null) {
                    // This label depends only on whether matchCredential returned a credential,
                    // the same condition as the boolean entry just before it.
                    STLbgcz.STLbgdu(-1071824728, byteArrayOf(), -909269325, -610406082, 262658647, false)
                } else {
                    STLbgcz.STLbgdp(byteArrayOf(), 1179347322, 118324778, 562307805, false)
                },
                STLbgcz.STLbgds(-1764011857, 366714347, -17975699, byteArrayOf(), false) to scopedToken.previewOptionalMapValue(),
                STLbgcz.STLbgdw(-1133034447, -1971701736, -178457941, byteArrayOf(), -2043959270, false) to pinAuthWalletTokenHandle.previewOptionalMapValue(),
                STLbgcz.STLbgdu(1517282336, byteArrayOf(), 1740050711, 112855166, -954646621, false) to (walletTokenHandle.isNotBlank() && walletTokenHandle == scopedToken),
                STLbgcz.STLbgdv(-2013994388, -332868218, byteArrayOf(), 1697301220, 18026690, false) to (walletTokenHandle.isNotBlank() && walletTokenHandle == pinAuthWalletTokenHandle),
                STLbgcz.STLbgdv(-393983824, -1572195521, byteArrayOf(), -2138561395, 1116333906, false) to rawData.length,
                STLbgcz.STLbgdu(959797180, byteArrayOf(), -335715035, -561723151, 1038981494, false) to if (rawData.isBlank()) {
                    // The label reflects only whether the signature profile is blank.
                    STLbgcz.STLbgdx(629026269, -1880184388, 1189313033, 879021886, byteArrayOf(), false)
                } else {
                    STLbgcz.STLbgdw(874326793, 1803551480, 836149527, byteArrayOf(), -1593537362, false)
                },
                STLbgcz.STLbgdu(1722765334, byteArrayOf(), 393911226, -1019360629, 1085821715, false) to pinAuthTokenResolution.tokenSource,
                STLbgcz.STLbgdq(-657046513, byteArrayOf(), 768085102, -1569165246, false) to buildStateSummary(),
            ),
        )
        // The arguments are positional, so reordering them changes what createPresentation
        // receives. A failure is converted by toVpRequestFailure and thrown, and runCatching then
        // returns it as the Result's exception.
        val submitResult = credentialFetcher.createPresentation(
            walletTokenHandle,
            description,
            rawData,
            vpRequestJson,
            vpCredential,
            optionalClaims.includeCi,
            optionalClaims.includeTelNumber,
            resolvedPinAuthToken,
            accessTokenMode,
        ).getOrElse { error -> throw toVpRequestFailure(error) }
        // Parsing uses the same description that was submitted, which is either the stored profile
        // or the profileId fallback.
        val vpResult: VPResult = ProofBuilder.parse(submitResult, description)
        // The request JSON and the resolved flags are returned alongside the result, so callers
        // see exactly what was submitted.
        SubmitVpRequestData(
            vpResult,
            description,
            vpRequestJson,
            optionalClaims.includeCi,
            optionalClaims.includeTelNumber,
        )
    }
}
