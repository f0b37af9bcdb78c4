/*
 * Routes named calls from web scripts to joint-certificate operations and answers each call on the
 * same pluginScript. launch checks the key and hands off to one handler. Each handler reads its
 * inputs from the JSON parameters, calls one collaborator taken from the module session, and
 * replies. A success goes out through launch(pluginScript) or launch(pluginScript, payload), and a
 * failure through abortWith or abortWithCode. Some handlers work on the calling thread and others
 * inside a coroutine on the lazily supplied scope. Several handlers wrap secret inputs in
 * NFilterAesEncryptedData with the keypad public key, and certificates sent back pass through
 * certToPluginJson.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.app.feature.webview.plugin.service.JointCertificatePluginData
import com.dalridex.oqf.core.domain.error.JointCertFetchError
import com.dalridex.oqf.core.domain.error.JointCertIssueError
import com.dalridex.oqf.core.domain.error.JointCertPasswordError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.jointcert.domain.model.CertificateOIDType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * The ModuleHost goes to PluginBridge and is also kept locally. Every collaborator below is
 * fetched from moduleHost.session while the plugin is being built, so the session must already
 * provide all of them at that point. The same instances then serve every later call.
 */
class JointCertPlugin(
    moduleHost: ModuleHost,
) : PluginBridge(moduleHost) {
    private val moduleHost = moduleHost
    private val keyStoreHelper: MobileOtpHelper = moduleHost.session.mobileOtpHelper()
    private val certSigner: CertSigner = moduleHost.session.certSigner()
    private val jointCertProvider: JointCertProvider = moduleHost.session.jointCertProvider()
    private val storageRepo: JointCertUseCase = moduleHost.session.jointCertUseCase()
    private val sessionStore: SessionStore = moduleHost.session.sessionStore()
    private val fileRepo: FileRepository = moduleHost.session.fileRepository()
    private val configStore: ConfigStore = moduleHost.session.configStore()
    private val certFetchUseCase: JointCertFetcher = moduleHost.session.jointCertFetcher()
    private val passwordCheckUseCase: JointCertPasswordChecker = moduleHost.session.jointCertPasswordChecker()
    private val passwordUseCase: JointCertPasswordUseCase = moduleHost.session.jointCertPasswordUseCase()
    private val certIssuer: JointCertMoveFetcher = moduleHost.session.jointCertMoveFetcher()
    private val certRenewer: JointCertMoveUseCase2 = moduleHost.session.jointCertMoveUseCase2()
    private val authNumberSender: AuthNumberSender = moduleHost.session.authNumberSender()
    private val qrImporter: JointCertMoveUseCase = moduleHost.session.jointCertMoveUseCase()
    /**
     * Invoked once per request that carries a password or ticket, on the calling thread before any
     * coroutine starts. The one key it returns wraps every encrypted input of that request.
     */
    private val publicKeyProvider: CachedKeypadPublicKeyProvider = moduleHost.session.cachedKeypadPublicKeyProvider()

    /**
     * Entry point for every script call. The key's hashCode picks a branch, the existing check
     * confirms the exact key, and the handler runs before an early return. scope.value is read
     * only in branches that pass a scope, so fetchCertificate and changePassword never force the
     * Lazy to create it.
     */
    override fun launch(
        scope: Lazy<CoroutineScope>,
        pluginScript: String,
        pluginKey: String,
        pluginParams: JSONObject,
    ) {
        // each hash case confirms the key through the indirect call table before dispatching
        when (pluginKey.hashCode()) {
            -1335458389 -> if (IndirectCalls.call(pluginKey, IndirectCalls.KEY_EQUALS, arrayOf<Any?>()) as Boolean) {
                fetchCertificate(pluginScript, pluginParams)
                return
            }

            -1289153612 -> if (IndirectCalls.call(pluginKey, IndirectCalls.KEY_EQUALS, arrayOf<Any?>()) as Boolean) {
                export(pluginScript, pluginParams, scope.value)
                return
            }

            -1184795739 -> if (IndirectCalls.call(pluginKey, IndirectCalls.KEY_EQUALS, arrayOf<Any?>()) as Boolean) {
                import(pluginScript, pluginParams, scope.value)
                return
            }

            -913657204 -> if (IndirectCalls.call(pluginKey, IndirectCalls.KEY_EQUALS, arrayOf<Any?>()) as Boolean) {
                getDefaultCertificate(pluginScript, pluginParams, scope.value)
                return
            }

            -663323709 -> if (IndirectCalls.call(pluginKey, IndirectCalls.KEY_EQUALS, arrayOf<Any?>()) as Boolean) {
                checkPassword(pluginScript, pluginParams, scope.value)
                return
            }

            -615989450 -> if (IndirectCalls.call(pluginKey, IndirectCalls.KEY_EQUALS, arrayOf<Any?>()) as Boolean) {
                importWithQR(pluginScript, pluginParams, scope.value)
                return
            }

            100509913 -> if (IndirectCalls.call(pluginKey, IndirectCalls.KEY_EQUALS, arrayOf<Any?>()) as Boolean) {
                issue(pluginScript, pluginParams, scope.value)
                return
            }

            108399245 -> if (IndirectCalls.call(pluginKey, IndirectCalls.KEY_EQUALS, arrayOf<Any?>()) as Boolean) {
                renew(pluginScript, pluginParams, scope.value)
                return
            }

            931431019 -> if (IndirectCalls.call(pluginKey, IndirectCalls.KEY_EQUALS, arrayOf<Any?>()) as Boolean) {
                changePassword(pluginScript, pluginParams)
                return
            }

            1088258694 -> if (IndirectCalls.call(pluginKey, IndirectCalls.KEY_EQUALS, arrayOf<Any?>()) as Boolean) {
                reissue(pluginScript, pluginParams, scope.value)
                return
            }

            1339243096 -> if (IndirectCalls.call(pluginKey, IndirectCalls.KEY_EQUALS, arrayOf<Any?>()) as Boolean) {
                getCertList(pluginScript, pluginParams, scope.value)
                return
            }

            1554611975 -> if (IndirectCalls.call(pluginKey, IndirectCalls.KEY_EQUALS, arrayOf<Any?>()) as Boolean) {
                getAuthNumber(pluginScript, pluginParams, scope.value)
                return
            }

            1622553752 -> if (IndirectCalls.call(pluginKey, IndirectCalls.KEY_EQUALS, arrayOf<Any?>()) as Boolean) {
                setDefaultCertificate(pluginScript, pluginParams, scope.value)
                return
            }
        }
        // Reached in two cases: no hash branch matches, or a hash matches but the confirmation
        // returns false. The second case covers a different string with the same hash code. Every
        // branch returns only after a confirmed dispatch.
        abort()
    }

    /**
     * Runs on the caller's thread with no coroutine. The Success value is discarded and the script
     * gets a bare success. Any Failure becomes NoCertificate, whatever its error.
     */
    private fun fetchCertificate(pluginScript: String, pluginParams: JSONObject) {
        val serial = getStringParam(pluginParams, STLbgcz.STLbgdx(570785706, 1273054084, 791259165, 2090403680, byteArrayOf(), false), false)

        when (certFetchUseCase.fetchJointCert(serial)) {
            is DomainResult.Success -> launch(pluginScript)
            is DomainResult.Failure -> abortWith(pluginScript, PluginError.NoCertificate)
        }
    }

    /**
     * Runs on the calling thread. Both the old and the new password are wrapped with the same
     * public key fetched just above. Each JointCertPasswordError case is mapped on its own, so a
     * new case added to that type must get a branch here and in checkPassword.
     */
    private fun changePassword(pluginScript: String, pluginParams: JSONObject) {
        val serial = getStringParam(pluginParams, STLbgcz.STLbgdx(570785706, 1273054084, 791259165, 2090403680, byteArrayOf(), false), false)
        val oldPassword = getStringParam(pluginParams, STLbgcz.STLbgdo(1692407060, 1105128027, byteArrayOf(), false), false)
        val newPassword = getStringParam(pluginParams, STLbgcz.STLbgdt(byteArrayOf(), -2044387823, -251567186, 2118826228, 22698028, false), false)
        val publicKey = publicKeyProvider.invoke()

        when (val result = passwordUseCase.changePassword(
            serial,
            NFilterAesEncryptedData(publicKey, oldPassword),
            NFilterAesEncryptedData(publicKey, newPassword)
        )) {
            is DomainResult.Success -> launch(pluginScript)
            is DomainResult.Failure -> when (result.error) {
                // CryptoFailError and FileWriteError report NotFoundError with the same message,
                // so the script cannot tell them apart. Each branch yields Unit after reporting,
                // so every case has the same result type.
                JointCertPasswordError.CryptoFailError -> Unit.also {
                    abortWith(pluginScript, PluginError.NotFoundError, STLbgcz.STLbgdu(-1860286612, byteArrayOf(), 807873390, -1732901918, 859494721, false))
                }
                JointCertPasswordError.FileWriteError -> Unit.also {
                    abortWith(pluginScript, PluginError.NotFoundError, STLbgcz.STLbgdu(-1860286612, byteArrayOf(), 807873390, -1732901918, 859494721, false))
                }
                JointCertPasswordError.NotFountCert -> Unit.also {
                    abortWith(pluginScript, PluginError.NoCertificate)
                }
                JointCertPasswordError.PasswordIncorrectError -> Unit.also {
                    abortWith(pluginScript, PluginError.PasswordIncorrectError)
                }
                JointCertPasswordError.PasswordPolicyError -> Unit.also {
                    abortWith(pluginScript, PluginError.PasswordPolicyError)
                }
                JointCertPasswordError.PasswordSameError -> Unit.also {
                    abortWith(pluginScript, PluginError.PasswordSameError)
                }
                JointCertPasswordError.SecureKeyPadError -> Unit.also {
                    abortWith(pluginScript, PluginError.NotFoundError, STLbgcz.STLbgdr(895867747, 1294491128, byteArrayOf(), 1783559226, false))
                }
            }
        }
    }

    /**
     * pluginParams is ignored. The sender runs inside a coroutine, and its Success value becomes
     * the payload returned to the script. Every failure collapses to NotFoundError.
     */
    private fun getAuthNumber(pluginScript: String, pluginParams: JSONObject, scope: CoroutineScope) {
        scope.launch {
            when (val result = authNumberSender.invoke()) {
                is DomainResult.Success -> launch(pluginScript, result.value)
                is DomainResult.Failure -> abortWith(pluginScript, PluginError.NotFoundError)
            }
        }
    }

    /**
     * The QR payload is read with readString on the calling thread before the coroutine starts.
     * The importer then gets the value as read, and any failure becomes NotFoundError.
     */
    private fun importWithQR(pluginScript: String, pluginParams: JSONObject, scope: CoroutineScope) {
        val qrData = pluginParams.readString(STLbgcz.STLbgdv(1842891041, 923746344, byteArrayOf(), 1301109342, 310615855, false))

        scope.launch {
            when (qrImporter.invoke(qrData)) {
                is DomainResult.Success -> launch(pluginScript)
                is DomainResult.Failure -> abortWith(pluginScript, PluginError.NotFoundError)
            }
        }
    }

    /**
     * Takes nothing from the script; fileRepo alone decides what is imported. The result is sent
     * back without a payload, and any failure becomes NotFoundError.
     */
    private fun import(pluginScript: String, pluginParams: JSONObject, scope: CoroutineScope) {
        scope.launch {
            when (fileRepo.importCertificate()) {
                is DomainResult.Success -> launch(pluginScript)
                is DomainResult.Failure -> abortWith(pluginScript, PluginError.NotFoundError)
            }
        }
    }

    /**
     * serial and target are read before launching, so the coroutine only carries plain values. A
     * failed export is reported as NoCertificate rather than NotFoundError.
     */
    private fun export(pluginScript: String, pluginParams: JSONObject, scope: CoroutineScope) {
        val serial = pluginParams.readString(STLbgcz.STLbgdx(570785706, 1273054084, 791259165, 2090403680, byteArrayOf(), false))
        val target = pluginParams.readString(STLbgcz.STLbgdr(457772719, -534384439, byteArrayOf(), -927953335, false))
        // read but not used further
        pluginParams.readString(STLbgcz.STLbgdo(1692407060, 1105128027, byteArrayOf(), false))

        scope.launch {
            when (fileRepo.exportCertificate(serial, target)) {
                is DomainResult.Success -> launch(pluginScript)
                is DomainResult.Failure -> abortWith(pluginScript, PluginError.NoCertificate)
            }
        }
    }

    /**
     * Collects five filters before launching. Each oids string is matched against the type of a
     * CertificateOIDType entry, and mapNotNull drops strings that match nothing. For example, an
     * array of two strings where only the first matches yields a one-entry list. An array with no
     * matches yields an empty list, not an error. filterOids, by contrast, stays as raw strings.
     */
    private fun getCertList(pluginScript: String, pluginParams: JSONObject, scope: CoroutineScope) {
        val isResolveAll = optBool(pluginParams, STLbgcz.STLbgdv(1651952548, 789072760, byteArrayOf(), -1431015298, -1818055975, false))
        val limit = optString(pluginParams, STLbgcz.STLbgdr(384946277, 1692074601, byteArrayOf(), -1869649470, false))
        val oids = jsonArrayField(pluginParams, STLbgcz.STLbgdv(-1120091019, -21294297, byteArrayOf(), -203288240, 1397333208, false))
            .toStringList()
            .mapNotNull { s -> CertificateOIDType.entries.find { it.type == s } }
        val isResolveNasSub = optString(pluginParams, STLbgcz.STLbgdt(byteArrayOf(), -733888421, 1808413277, -1857895464, -1027094804, false))
        val filterOids = jsonArrayField(pluginParams, STLbgcz.STLbgdm(byteArrayOf(), -76250053, 1447523777, false)).toStringList()

        scope.launch {
            // Each certificate is converted through certToPluginJson and sent as one JSONArray, in
            // the order storageRepo returned them. An empty result still succeeds, with an empty
            // array.
            when (val result = storageRepo.getCertList(isResolveAll, limit, oids, isResolveNasSub, filterOids)) {
                is DomainResult.Success -> launch(pluginScript, JSONArray(result.value.map { certToPluginJson(it) }))
                is DomainResult.Failure -> abortWith(pluginScript, PluginError.NoCertificate)
            }
        }
    }

    /**
     * Only userTicket is wrapped with the public key. password, phone and firmTicket go to the
     * issuer as plain strings, and range is read as an int. Every failure goes through
     * reportIssueError.
     */
    private fun issue(pluginScript: String, pluginParams: JSONObject, scope: CoroutineScope) {
        val password = getStringParam(pluginParams, STLbgcz.STLbgds(-310738626, 123899110, -396153832, byteArrayOf(), false), false)
        val range = getIntParam(pluginParams, STLbgcz.STLbgdv(2079201412, -1013442436, byteArrayOf(), -244822219, 1314786271, false))
        val phone = getStringParam(pluginParams, STLbgcz.STLbgdm(byteArrayOf(), -672910356, 959491295, false), false)
        val firmTicket = getStringParam(pluginParams, STLbgcz.STLbgdo(61008548, 548577006, byteArrayOf(), false), false)
        val userTicket = getStringParam(pluginParams, STLbgcz.STLbgdo(1692407060, 1105128027, byteArrayOf(), false), false)
        val publicKey = publicKeyProvider.invoke()

        scope.launch {
            when (val result = certIssuer.issue(password, range, phone, firmTicket, NFilterAesEncryptedData(publicKey, userTicket))) {
                is DomainResult.Success -> launch(pluginScript)
                is DomainResult.Failure -> reportIssueError(pluginScript, result.error)
            }
        }
    }

    /**
     * Reads exactly the same parameter keys as issue and differs only in calling
     * certIssuer.reissue. Keep the two parameter lists in step when changing either.
     */
    private fun reissue(pluginScript: String, pluginParams: JSONObject, scope: CoroutineScope) {
        val password = getStringParam(pluginParams, STLbgcz.STLbgds(-310738626, 123899110, -396153832, byteArrayOf(), false), false)
        val range = getIntParam(pluginParams, STLbgcz.STLbgdv(2079201412, -1013442436, byteArrayOf(), -244822219, 1314786271, false))
        val phone = getStringParam(pluginParams, STLbgcz.STLbgdm(byteArrayOf(), -672910356, 959491295, false), false)
        val firmTicket = getStringParam(pluginParams, STLbgcz.STLbgdo(61008548, 548577006, byteArrayOf(), false), false)
        val userTicket = getStringParam(pluginParams, STLbgcz.STLbgdo(1692407060, 1105128027, byteArrayOf(), false), false)
        val publicKey = publicKeyProvider.invoke()

        scope.launch {
            when (val result = certIssuer.reissue(password, range, phone, firmTicket, NFilterAesEncryptedData(publicKey, userTicket))) {
                is DomainResult.Success -> launch(pluginScript)
                is DomainResult.Failure -> reportIssueError(pluginScript, result.error)
            }
        }
    }

    /**
     * Takes a serial where issue takes a phone. Both tickets are wrapped with the one public key
     * fetched before the coroutine starts, while password stays plain.
     */
    private fun renew(pluginScript: String, pluginParams: JSONObject, scope: CoroutineScope) {
        val password = getStringParam(pluginParams, STLbgcz.STLbgds(-310738626, 123899110, -396153832, byteArrayOf(), false), false)
        val range = getIntParam(pluginParams, STLbgcz.STLbgdv(2079201412, -1013442436, byteArrayOf(), -244822219, 1314786271, false))
        val serial = getStringParam(pluginParams, STLbgcz.STLbgdx(570785706, 1273054084, 791259165, 2090403680, byteArrayOf(), false), false)
        val firmTicket = getStringParam(pluginParams, STLbgcz.STLbgdo(1692407060, 1105128027, byteArrayOf(), false), false)
        val userTicket = getStringParam(pluginParams, STLbgcz.STLbgdt(byteArrayOf(), -2044387823, -251567186, 2118826228, 22698028, false), false)
        val publicKey = publicKeyProvider.invoke()

        scope.launch {
            when (val result = certRenewer.renew(
                password,
                range,
                serial,
                NFilterAesEncryptedData(publicKey, firmTicket),
                NFilterAesEncryptedData(publicKey, userTicket)
            )) {
                is DomainResult.Success -> launch(pluginScript)
                is DomainResult.Failure -> reportIssueError(pluginScript, result.error)
            }
        }
    }

    /**
     * Takes a scope but never uses it: the verification runs on the calling thread. Its error
     * mapping matches changePassword case for case, including the shared message for
     * CryptoFailError and FileWriteError.
     */
    private fun checkPassword(pluginScript: String, pluginParams: JSONObject, scope: CoroutineScope) {
        val serial = getStringParam(pluginParams, STLbgcz.STLbgdx(570785706, 1273054084, 791259165, 2090403680, byteArrayOf(), false), false)
        val password = getStringParam(pluginParams, STLbgcz.STLbgdo(1692407060, 1105128027, byteArrayOf(), false), false)
        val publicKey = publicKeyProvider.invoke()

        when (val result = passwordCheckUseCase.verifyPassword(serial, NFilterAesEncryptedData(publicKey, password))) {
            is DomainResult.Success -> launch(pluginScript)
            is DomainResult.Failure -> when (result.error) {
                JointCertPasswordError.CryptoFailError -> Unit.also {
                    abortWith(pluginScript, PluginError.NotFoundError, STLbgcz.STLbgdu(-1860286612, byteArrayOf(), 807873390, -1732901918, 859494721, false))
                }
                JointCertPasswordError.FileWriteError -> Unit.also {
                    abortWith(pluginScript, PluginError.NotFoundError, STLbgcz.STLbgdu(-1860286612, byteArrayOf(), 807873390, -1732901918, 859494721, false))
                }
                JointCertPasswordError.NotFountCert -> Unit.also {
                    abortWith(pluginScript, PluginError.NoCertificate)
                }
                JointCertPasswordError.PasswordIncorrectError -> Unit.also {
                    abortWith(pluginScript, PluginError.PasswordIncorrectError)
                }
                JointCertPasswordError.PasswordPolicyError -> Unit.also {
                    abortWith(pluginScript, PluginError.PasswordPolicyError)
                }
                JointCertPasswordError.PasswordSameError -> Unit.also {
                    abortWith(pluginScript, PluginError.PasswordSameError)
                }
                JointCertPasswordError.SecureKeyPadError -> Unit.also {
                    abortWith(pluginScript, PluginError.NotFoundError, STLbgcz.STLbgdr(895867747, 1294491128, byteArrayOf(), 1783559226, false))
                }
            }
        }
    }

    /**
     * The serial is checked against the provider's list on the calling thread before configStore
     * is touched. A failed fetch counts as an empty list, so it ends in NoCertificate just like an
     * unknown serial.
     */
    private fun setDefaultCertificate(pluginScript: String, pluginParams: JSONObject, scope: CoroutineScope) {
        val serial = getStringParam(pluginParams, STLbgcz.STLbgdx(570785706, 1273054084, 791259165, 2090403680, byteArrayOf(), false), false)

        val certList = when (val result = jointCertProvider.fetchJointCert()) {
            is DomainResult.Success -> result.value
            is DomainResult.Failure -> emptyList()
        }
        // Matches on serialNumAlt. For example, if the list holds serials A and B and the script
        // sends C, cert is null and no coroutine is launched.
        val cert = certList.find { it.serialNumAlt == serial }

        if (cert == null) {
            abortWith(pluginScript, PluginError.NoCertificate)
            return
        } else {
            // The default is written only after a match, inside the coroutine. A failed write is
            // also reported as NoCertificate, so the script sees the same error as for a missing
            // certificate.
            scope.launch {
                when (configStore.setDefaultCertificate(serial)) {
                    is DomainResult.Success -> launch(pluginScript)
                    is DomainResult.Failure -> abortWith(pluginScript, PluginError.NoCertificate)
                }
            }
        }
    }

    /**
     * pluginParams is ignored. A null from configStore means no default is set and becomes
     * NoCertificate. Otherwise the single certificate goes back as one JSONObject, not inside an
     * array as in getCertList.
     */
    private fun getDefaultCertificate(pluginScript: String, pluginParams: JSONObject, scope: CoroutineScope) {
        scope.launch {
            val cert = configStore.getDefaultCertificate()
            if (cert == null) {
                abortWith(pluginScript, PluginError.NoCertificate)
            } else {
                launch(pluginScript, certToPluginJson(cert))
            }
        }
    }

    /**
     * Bridges two JSON libraries. The domain certificate is mapped to the serializable plugin
     * model, encoded to a string with the default kotlinx Json instance, and parsed back into an
     * org.json JSONObject for the bridge.
     */
    private fun certToPluginJson(cert: JointCertificate): JSONObject {
        val pluginData: JointCertificatePluginData = JointCertificateMapper.toPluginData(cert)
        val jsonString = Json.encodeToString(pluginData)
        return JSONObject(jsonString)
    }

    /**
     * Every error is logged before it is mapped. Five class-based cases forward their own code,
     * converted to a string, and their message through abortWithCode. CMPServerError drops its
     * data and becomes IncorrectRefNum. The object cases map to fixed PluginError values, and
     * SecureKeyPadError reuses the message the password handlers send for the same error.
     */
    private fun reportIssueError(pluginScript: String, error: JointCertIssueError) {
        Timber.e(error.toString())
        when (error) {
            JointCertIssueError.PasswordPolicyError -> abortWith(pluginScript, PluginError.PasswordPolicyError)
            is JointCertIssueError.CMPServerError -> abortWith(pluginScript, PluginError.IncorrectRefNum)
            is JointCertIssueError.CMPError -> abortWithCode(pluginScript, errorCode = error.code.toString(), errorMessage = error.message)
            is JointCertIssueError.CryptoFailError -> abortWithCode(pluginScript, errorCode = error.code.toString(), errorMessage = error.message)
            is JointCertIssueError.FileWriteError -> abortWithCode(pluginScript, errorCode = error.code.toString(), errorMessage = error.message)
            is JointCertIssueError.NetworkError -> abortWithCode(pluginScript, errorCode = error.code.toString(), errorMessage = error.message)
            is JointCertIssueError.NotSupportCa -> abortWithCode(pluginScript, errorCode = error.code.toString(), errorMessage = error.message)
            JointCertIssueError.NotFountCert -> abortWith(pluginScript, PluginError.NoCertificate)
            JointCertIssueError.PasswordIncorrectError -> abortWith(pluginScript, PluginError.PasswordIncorrectError)
            JointCertIssueError.PasswordSameError -> abortWith(pluginScript, PluginError.PasswordSameError)
            JointCertIssueError.SecureKeyPadError -> abortWith(pluginScript, PluginError.NotFoundError, STLbgcz.STLbgdr(895867747, 1294491128, byteArrayOf(), 1783559226, false))
            // PasswordDifferentError gets a message of its own. It has no counterpart among the
            // JointCertPasswordError cases mapped in changePassword and checkPassword.
            JointCertIssueError.PasswordDifferentError -> abortWith(pluginScript, PluginError.NotFoundError, STLbgcz.STLbgdn(1996094758, byteArrayOf(), 1202782194, false))
        }
    }

    companion object {
        @JvmField
        val KEY_OPEN_TAB: String = STLbgcz.STLbgdv(-591126071, -726309878, byteArrayOf(), 471311858, 1799991004, false)

        @JvmField
        val KEY_FETCH_CERTIFICATE: String = STLbgcz.STLbgdo(-2002996177, -622509430, byteArrayOf(), false)

        @JvmField
        val KEY_CHANGE_PASSWORD: String = STLbgcz.STLbgds(1285764320, -1025418058, -667156353, byteArrayOf(), false)

        @JvmField
        val KEY_GET_AUTH_NUMBER: String = STLbgcz.STLbgdr(-290535479, -450827308, byteArrayOf(), -729957412, false)

        @JvmField
        val KEY_IMPORT_WITH_QR: String = STLbgcz.STLbgdm(byteArrayOf(), -1477561740, 1119298539, false)

        @JvmField
        val KEY_IMPORT: String = STLbgcz.STLbgds(1943973712, 205918814, 1242789650, byteArrayOf(), false)

        @JvmField
        val KEY_EXPORT: String = STLbgcz.STLbgdw(-234422057, -1092527556, -1281972735, byteArrayOf(), 1537732378, false)

        @JvmField
        val KEY_GET_CERT_LIST: String = STLbgcz.STLbgds(-479337893, -1398506240, 150749059, byteArrayOf(), false)

        @JvmField
        val KEY_ISSUE: String = STLbgcz.STLbgdo(-819520393, -1039830330, byteArrayOf(), false)

        @JvmField
        val KEY_REISSUE: String = STLbgcz.STLbgdn(-1108999261, byteArrayOf(), -2089977709, false)

        @JvmField
        val KEY_RENEW: String = STLbgcz.STLbgdu(1739259382, byteArrayOf(), -1761548389, 1186694302, 917339335, false)

        @JvmField
        val KEY_CHECK_PASSWORD: String = STLbgcz.STLbgdq(130663990, byteArrayOf(), -508051114, 1708535351, false)

        @JvmField
        val KEY_SET_DEFAULT_CERTIFICATE: String = STLbgcz.STLbgdo(-70165353, -686873175, byteArrayOf(), false)

        @JvmField
        val KEY_GET_DEFAULT_CERTIFICATE: String = STLbgcz.STLbgdr(323866112, 2023062889, byteArrayOf(), -1291566910, false)
    }
}
