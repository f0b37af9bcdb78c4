/*
 * Wraps a certificate library in one injected singleton that lists, filters, issues, renews and
 * deletes certificates, and uses them for signing and password checks. Certificates come from the
 * in-app store and, below API 30, also from the SD card store. Each per-certificate operation
 * first resolves its target with findCertById, which matches decimal serial numbers against the
 * given string. Secrets arrive as string pairs, which become keypad objects and then library
 * passwords before any store or signing call. Results come back as OperationResult: library errors
 * are mapped by errorOf, keypad errors become OperationState.Done and most other failures become
 * Pending.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.bradezo.delfino.android.WCertFilter
import com.bradezo.delfino.android.WCertID
import com.bradezo.delfino.android.WCertStore
import com.bradezo.delfino.android.WCertificate
import com.bradezo.delfino.android.WCmp
import com.bradezo.delfino.android.WCryptoException
import com.bradezo.delfino.android.WDelfino
import com.bradezo.delfino.android.WPasswordGenerator
import com.bradezo.delfino.android.WSign
import com.bradezo.delfino.android.constants.WCAType
import com.bradezo.delfino.android.constants.WCertStatus
import com.bradezo.delfino.android.constants.WCertStoreType
import com.bradezo.delfino.android.constants.WNumberFormat
import com.bradezo.delfino.android.constants.WSignType
import com.bradezo.skeypad.WSecureKeyPadException
import com.bradezo.skeypad.nshc.NFilterAesSecureKeyPad
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * One instance per Hilt singleton component, so the library setup in init runs once for that
 * component; appContext is the application context, not an activity.
 */
@Singleton
class CertManager @Inject constructor(
    @ApplicationContext val appContext: Context
) {

    init {
        // Runs in the constructor, so the library is set up before any store or signing call made
        // through this instance.
        WDelfino.initialize(appContext)
    }

    /**
     * Store used by the CMP, delete and password-change paths, picked on each call by
     * resolveStoreType.
     */
    private fun openCertStore(): WCertStore = WCertStore.getInstance(resolveStoreType())

    /* ======================== Helpers ======================== */
    /** serialNumber(DECIMAL)로 인증서 식별 */
    private fun findCertById(deviceDN: String): OperationResult<WCertID> = try {
        // Both store handles are created up front, but the SD card list is read only below API 30.
        // Any failure reading it is swallowed by runCatching, so only errors from getInstance or
        // the in-app list reach the catch blocks.
        val appStore = WCertStore.getInstance(WCertStoreType.IN_APP_COMMON)
        val extStore = WCertStore.getInstance(WCertStoreType.SD_CARD)
        val androidVersion = Build.VERSION.SDK_INT

        val storeList =
            appStore.getCertList() + (
            if (androidVersion >= Build.VERSION_CODES.R) {
                emptyArray<WCertID>()
            } else {
                runCatching { extStore.getCertList() }.getOrNull() ?: emptyArray<WCertID>()
            })

        // The first match in store order wins, and the test is a substring check. A certificate
        // with serial 123 matches an id such as X12345, so list order decides between several
        // matching certificates.
        val match = storeList.find {
            val sn: String = it.wCertificate.getSerialNumber(WNumberFormat.DECIMAL)
            deviceDN.indexOf(sn) >= 0
        }
        if (match != null) {
            OperationResult.OperationSuccess(match)
        } else {
            // No match is reported as Pending rather than as an error, and every caller passes
            // this state straight through.
            OperationResult.OperationFailure(OperationState.Pending)
        }
    } catch (e: WCryptoException) {
        // Library failures keep their code and message through errorOf; IO failures below lose
        // their details and become Pending.
        ErrorLogger.logError(this::class.simpleName, STLbgcz.STLbgdo(690825570, -1587642577, byteArrayOf(), false), e)
        Timber.e(STLbgcz.STLbgdm(byteArrayOf(), -1278312560, -397395575, false))
        OperationResult.OperationFailure(errorOf(e))
    } catch (e: IOException) {
        ErrorLogger.logError(this::class.simpleName, STLbgcz.STLbgdo(690825570, -1587642577, byteArrayOf(), false), e)
        Timber.e(STLbgcz.STLbgdn(1334914258, byteArrayOf(), -458188124, false))
        OperationResult.OperationFailure(OperationState.Pending)
    }

    /**
     * Classifies a certificate by its validTo instant alone. An instant at or before now is
     * EXPIRED; otherwise the whole-day distance decides between EXPIRE_IMMINENT and VALID.
     */
    private fun certStatus(cert: WCertificate): WCertStatus {
        val expiryMillis = cert.getValidTo().time
        // 종료 시
        if (expiryMillis <= System.currentTimeMillis()) return WCertStatus.EXPIRED
        // Both dates are cut to local midnight so the time of day is ignored. With today on the
        // 1st of a 31-day month, an expiry on the 31st at 15:00 gives exactly 30 days and is
        // EXPIRE_IMMINENT, while an expiry on the 1st of the next month gives 31 days and is
        // VALID.
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val expiry = Calendar.getInstance().apply {
            timeInMillis = expiryMillis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val diff = expiry.timeInMillis - today.timeInMillis
        // toDays truncates. A certificate that expires later today gives 0 days and counts as
        // imminent, not expired.
        return if (TimeUnit.MILLISECONDS.toDays(diff) <= 30L) WCertStatus.EXPIRE_IMMINENT else WCertStatus.VALID
    }

    /**
     * Keeps the library error code and message; a null message is replaced by a fixed fallback
     * string.
     */
    internal fun errorOf(e: WCryptoException): OperationState.ErrorInfo =
        OperationState.ErrorInfo(e.errorCode, e.errorMessage ?: STLbgcz.STLbgdm(byteArrayOf(), -21493021, 267358052, false))

    /**
     * Every keypad exception maps to the same Done state, and nothing from e is carried into the
     * result.
     */
    private fun keyPadErrorInfo(e: WSecureKeyPadException): OperationState.Done =
        OperationState.Done

    /* ======================== CRUD ======================== */
    fun listCerts(): OperationResult<List<WCertID>> = try {
        // Gathers certificates the same way as findCertById and returns them in store order,
        // in-app first; a certificate present in both stores appears twice. Any exception,
        // including one from the in-app store, is logged and becomes Pending.
        val appStore = WCertStore.getInstance(WCertStoreType.IN_APP_COMMON)
        val extStore = WCertStore.getInstance(WCertStoreType.SD_CARD)
        val androidVersion = Build.VERSION.SDK_INT

        val storeList =
            appStore.getCertList() + (
            if (androidVersion >= Build.VERSION_CODES.R) {
                emptyArray<WCertID>()
            } else {
                runCatching { extStore.getCertList() }.getOrNull() ?: emptyArray<WCertID>()
            })
        OperationResult.OperationSuccess(storeList.toList())
    } catch (e: Exception) {
        ErrorLogger.logError(this::class.simpleName, STLbgcz.STLbgdm(byteArrayOf(), -2103168803, -480344917, false), e)
        OperationResult.OperationFailure(OperationState.Pending)
    }

    /**
     * Builds a candidate list, then narrows it by each criterion in turn: expiry state, issuer
     * substring, exact subject value and serial membership. expired=true keeps only EXPIRED, and
     * false keeps VALID and EXPIRE_IMMINENT. A null criterion or an empty serials list leaves the
     * list unchanged, so defaults plus two empty lists return every certificate.
     */
    fun filterCerts(
        expired: Boolean? = null,
        cIssuer: String? = null,
        filter: List<WCertFilter>,
        cSubject: String? = null,
        serials: List<String>
    ): OperationResult<List<WCertID>> {
        return try {
            val appStore = WCertStore.getInstance(WCertStoreType.IN_APP_COMMON)
            val extStore = WCertStore.getInstance(WCertStoreType.SD_CARD)
            val androidVersion = Build.VERSION.SDK_INT

            val listed: MutableList<WCertID> =
                mutableListOf()
            (if (filter.isNotEmpty()) {
                // Each filter is queried separately on the in-app store and, below API 30, on the
                // SD card store, so one certificate can appear several times. SD card failures are
                // ignored per filter.
                filter.forEach { f ->
                    listed += appStore.getCertList(f)
                    if (androidVersion < Build.VERSION_CODES.R) {
                        runCatching { listed.addAll(extStore.getCertList(f)) }
                    }
                }
                // distinctBy keeps the earliest entry per decimal serial in query order and drops
                // later duplicates.
                listed.distinctBy { it.wCertificate.getSerialNumber(WNumberFormat.DECIMAL) }.toMutableList()
            } else {
                // Without filters, the combined lists are used as they are and are not
                // de-duplicated.
                val list2 =
                    (appStore.getCertList() + (
                                    if (androidVersion >= Build.VERSION_CODES.R) {
                                        emptyArray<WCertID>()
                                    } else {
                                        runCatching { extStore.getCertList() }.getOrNull() ?: emptyArray<WCertID>()
                                    })
                            ).toMutableList()
                list2
            }).let { all ->
                val byExpired =
                    expired?.let { e ->
                        all.filter { cert -> (certStatus(cert.wCertificate) == WCertStatus.EXPIRED) == e }
                    } ?: all

                val byIssuer =
                    cIssuer?.let { keyword ->
                        byExpired.filter {
                            // The issuer match is a case-sensitive substring test on one issuer
                            // attribute, while the subject below must equal the given value
                            // exactly.
                            val value: String =
                                it.wCertificate.getIssuerValue(
                                    STLbgcz.STLbgdp(byteArrayOf(), -1049170399, 2040672216, 1210403141, false)
                                )
                            value.contains(keyword)
                        }
                    } ?: byExpired

                val bySubject =
                    cSubject?.let { value ->
                        byIssuer.filter {
                            it.wCertificate.getSubjectValue(
                                STLbgcz.STLbgdu(1343354235, byteArrayOf(), 1748357102, -707389683, -1296002154, false)
                            ) == value
                        }
                    } ?: byIssuer

                val bySerial =
                    if (serials.isNotEmpty()) bySubject.filter {
                        // Serials are compared in decimal form with exact equality, unlike the
                        // substring test in findCertById.
                        serials.contains(it.wCertificate.getSerialNumber(WNumberFormat.DECIMAL))
                    } else bySubject

                OperationResult.OperationSuccess(bySerial)
            }
        } catch (e: Exception) {
            // Any exception from the in-app store or the library during gathering or filtering
            // yields Pending.
            ErrorLogger.logError(
                this::class.simpleName,
                STLbgcz.STLbgdx(-641898023, -725380093, 557068417, -1956021880, byteArrayOf(), false),
                e
            )
            OperationResult.OperationFailure(OperationState.Pending)
        }
    }

    /* ===== CMP ===== */
    suspend fun issueCertificate(
        cmpIp: String,
        cmpPortNo: Int,
        deviceDN: String,
        isAuthCode: String,
        uuid: String,
        password: String
    ): OperationResult<WCertID> = suspendCoroutine { cont ->

        val cmp = WCmp(WCAType.ZENBEVEX, cmpIp, cmpPortNo)
        // Runs inside suspendCoroutine. The continuation and this manager go to
        // IssueCertificateCallback, and only a keypad failure resumes the coroutine here with
        // Done. Any other exception thrown in this block, such as a library error from issueCert,
        // propagates to the caller instead of becoming an OperationResult.
        val store = openCertStore()
        try {
            // The uuid and password pair builds the keypad object from which the library password
            // is generated. The same two steps come before every secret-taking call below.
            val keyPad = NFilterAesSecureKeyPad(uuid, password)
            val pwd = WPasswordGenerator().create(keyPad)
            cmp.issueCert(deviceDN, isAuthCode, pwd, store, IssueCertificateCallback(cont, this))
        } catch (e: WSecureKeyPadException) {
            ErrorLogger.logError(
                this::class.simpleName,
                STLbgcz.STLbgdu(-1468830503, byteArrayOf(), 658112111, 608027083, -1070163059, false),
                e
            )
            cont.resume(OperationResult.OperationFailure(keyPadErrorInfo(e)))
        }
    }

    /**
     * Same flow as issueCertificate, but it calls reissueCert and hands the continuation to
     * ReIssueCertificateCallback.
     */
    suspend fun reIssueCertificate(
        cmpIp: String,
        cmpPortNo: Int,
        deviceDN: String,
        isAuthCode: String,
        uuid: String,
        password: String
    ): OperationResult<WCertID> = suspendCoroutine { cont ->

        val cmp = WCmp(WCAType.ZENBEVEX, cmpIp, cmpPortNo)
        val store = openCertStore()
        try {
            val keyPad = NFilterAesSecureKeyPad(uuid, password)
            val pwd = WPasswordGenerator().create(keyPad)
            cmp.reissueCert(deviceDN, isAuthCode, pwd, store, ReIssueCertificateCallback(cont, this))
        } catch (e: WSecureKeyPadException) {
            ErrorLogger.logError(this::class.simpleName, STLbgcz.STLbgdn(1784043718, byteArrayOf(), 1570691301, false), e)
            cont.resume(OperationResult.OperationFailure(keyPadErrorInfo(e)))
        }
    }

    /**
     * Unlike issue and reissue, renewal first looks up the existing certificate. A failed lookup
     * resumes at once with the lookup's error, and no CMP call is made.
     */
    suspend fun renewCertificate(
        cmpIp: String,
        cmpPortNo: Int,
        id: String,
        currentPassword: String,
        changedPassword: String,
        confirmPassword: String
    ): OperationResult<WCertID> = suspendCoroutine { cont ->

        val cmp = WCmp(WCAType.ZENBEVEX, cmpIp, cmpPortNo)
        val store = openCertStore()

        when (val found = findCertById(id)) {
            is OperationResult.OperationSuccess -> {
                val cert = found.data
                try {
                    // Two passwords are generated, each with currentPassword as the first keypad
                    // argument: one from changedPassword and one from confirmPassword. Both go to
                    // renewCert.
                    val keyPad = NFilterAesSecureKeyPad(currentPassword, changedPassword)
                    val pwd = WPasswordGenerator().create(keyPad)
                    val keyPad2 = NFilterAesSecureKeyPad(currentPassword, confirmPassword)
                    val confirmPwd = WPasswordGenerator().create(keyPad2)

                    cmp.renewCert(cert, pwd, confirmPwd, store, RenewCertificateCallback(cont, this))
                } catch (e: WSecureKeyPadException) {
                    ErrorLogger.logError(
                        this::class.simpleName,
                        STLbgcz.STLbgdu(181091417, byteArrayOf(), 1185665602, -853972664, -1641904844, false),
                        e
                    )
                    cont.resume(OperationResult.OperationFailure(keyPadErrorInfo(e)))
                }
            }
            is OperationResult.OperationFailure -> cont.resume(OperationResult.OperationFailure(found.error))
        }
    }

    /* ===== 파일 작업 ===== */
    fun deleteCert(id: String): OperationResult<Unit> {
        // The lookup searches the in-app list and, below API 30, the SD card list, while the
        // deletion goes to the store from resolveStoreType. A false return from deleteCert becomes
        // Pending.
        val store = openCertStore()
        return when (val found = findCertById(id)) {
            is OperationResult.OperationSuccess -> {
                val cert = found.data
                val deleted = store.deleteCert(cert)
                if (deleted) {
                    OperationResult.OperationSuccess(Unit)
                } else OperationResult.OperationFailure(OperationState.Pending)
            }
            is OperationResult.OperationFailure -> OperationResult.OperationFailure(found.error)
        }
    }

    /**
     * Returns the parent directory path of the matched certificate's file; a null parent yields
     * Pending.
     */
    fun loadCertPath(id: String): OperationResult<String> {
        return when (val found = findCertById(id)) {
            is OperationResult.OperationSuccess ->
                found.data.certFile.parent
                    ?.let { OperationResult.OperationSuccess(it) }
                    ?: OperationResult.OperationFailure(OperationState.Pending)
            is OperationResult.OperationFailure -> OperationResult.OperationFailure(found.error)
        }
    }

    /**
     * The new and confirmation PINs each become a library password, with currentPin as the first
     * keypad argument. Success means changePassword returned without throwing, since its return
     * value is not read.
     */
    fun changePassword(id: String, currentPin: String, newPin: String, confirmPin: String): OperationResult<Unit> {
        val store = openCertStore()
        return when (val found = findCertById(id)) {
            is OperationResult.OperationSuccess -> {
                val cert = found.data
                try {
                    val keyPad = NFilterAesSecureKeyPad(currentPin, newPin)
                    val newPwd = WPasswordGenerator().create(keyPad)
                    val keyPad2 = NFilterAesSecureKeyPad(currentPin, confirmPin)
                    val confirmPwd = WPasswordGenerator().create(keyPad2)

                    store.changePassword(cert, newPwd, confirmPwd)
                    OperationResult.OperationSuccess(Unit)
                } catch (e: WCryptoException) {
                    ErrorLogger.logError(this::class.simpleName, STLbgcz.STLbgdn(175962290, byteArrayOf(), 1437091265, false), e)
                    OperationResult.OperationFailure(errorOf(e))
                } catch (e: WSecureKeyPadException) {
                    ErrorLogger.logError(this::class.simpleName, STLbgcz.STLbgdn(175962290, byteArrayOf(), 1437091265, false), e)
                    OperationResult.OperationFailure(keyPadErrorInfo(e))
                }
            }
            is OperationResult.OperationFailure -> OperationResult.OperationFailure(found.error)
        }
    }

    /**
     * The store's Boolean answer is returned inside OperationSuccess; only library or keypad
     * exceptions produce OperationFailure.
     */
    fun checkPassword(id: String, uuid: String, pin: String): OperationResult<Boolean> {
        val store = openCertStore()
        return when (val found = findCertById(id)) {
            is OperationResult.OperationSuccess -> {
                val cert = found.data
                try {
                    val keyPad = NFilterAesSecureKeyPad(uuid, pin)
                    val pwd = WPasswordGenerator().create(keyPad)
                    OperationResult.OperationSuccess(store.checkPassword(cert, pwd))
                } catch (e: WCryptoException) {
                    ErrorLogger.logError(
                        this::class.simpleName,
                        STLbgcz.STLbgdu(-1999776978, byteArrayOf(), 485195891, -628924858, 1070299400, false),
                        e
                    )
                    OperationResult.OperationFailure(errorOf(e))
                } catch (e: WSecureKeyPadException) {
                    ErrorLogger.logError(
                        this::class.simpleName,
                        STLbgcz.STLbgdu(-1999776978, byteArrayOf(), 485195891, -628924858, 1070299400, false),
                        e
                    )
                    OperationResult.OperationFailure(keyPadErrorInfo(e))
                }
            }
            is OperationResult.OperationFailure -> OperationResult.OperationFailure(found.error)
        }
    }

    /**
     * Signs the UTF-8 bytes of plain as CMS signed data with the matched certificate, and returns
     * the library's vidRandom together with the signed data.
     */
    fun signData(
        id: String,
        uuid: String,
        pin: String,
        plain: String
    ): OperationResult<SignedDataResult> {
        return when (val found = findCertById(id)) {
            is OperationResult.OperationSuccess -> {
                val cert = found.data
                try {
                    val keyPad = NFilterAesSecureKeyPad(uuid, pin)
                    val pwd = WPasswordGenerator().create(keyPad)
                    val plainBytes = plain.toByteArray(Charsets.UTF_8)
                    val result = WSign.sign(cert, pwd, WSignType.CMS_SIGNED_DATA, plainBytes)
                    OperationResult.OperationSuccess(SignedDataResult(result.vidRandom, result.signedData))
                } catch (e: WCryptoException) {
                    ErrorLogger.logError(this::class.simpleName, STLbgcz.STLbgdm(byteArrayOf(), 564846596, -332318922, false), e)
                    OperationResult.OperationFailure(errorOf(e))
                } catch (e: WSecureKeyPadException) {
                    ErrorLogger.logError(this::class.simpleName, STLbgcz.STLbgdm(byteArrayOf(), 564846596, -332318922, false), e)
                    OperationResult.OperationFailure(keyPadErrorInfo(e))
                }
            }

            is OperationResult.OperationFailure -> OperationResult.OperationFailure(found.error)
        }
    }

    /**
     * Passes plain as a string to multiSignForMyData and returns the resulting string unchanged;
     * errors map as in signData.
     */
    fun multiSignData(id: String, uuid: String, pin: String, plain: String): OperationResult<String> {
        return when (val found = findCertById(id)) {
            is OperationResult.OperationSuccess -> {
                val cert = found.data
                try {
                    val keyPad = NFilterAesSecureKeyPad(uuid, pin)
                    val pwd = WPasswordGenerator().create(keyPad)
                    val signedString = WSign.multiSignForMyData(cert, pwd, plain)
                    OperationResult.OperationSuccess(signedString)
                } catch (e: WCryptoException) {
                    ErrorLogger.logError(this::class.simpleName, STLbgcz.STLbgdm(byteArrayOf(), -1545502406, -1275407119, false), e)
                    OperationResult.OperationFailure(errorOf(e))
                } catch (e: WSecureKeyPadException) {
                    ErrorLogger.logError(this::class.simpleName, STLbgcz.STLbgdm(byteArrayOf(), -1545502406, -1275407119, false), e)
                    OperationResult.OperationFailure(keyPadErrorInfo(e))
                }
            }
            is OperationResult.OperationFailure -> OperationResult.OperationFailure(found.error)
        }
    }

    /**
     * Passes filePath and the optional signedFile straight to fileSign. Unlike the other signing
     * methods, its failures are mapped without logging.
     */
    fun signFile(
        id: String,
        uuid: String,
        pin: String,
        filePath: String,
        signedFile: ByteArray?
    ): OperationResult<ByteArray> {
        return when (val found = findCertById(id)) {
            is OperationResult.OperationSuccess -> {
                val cert = found.data
                try {
                    val keyPad = NFilterAesSecureKeyPad(uuid, pin)
                    val pwd = WPasswordGenerator().create(keyPad)
                    val signedBytes = WSign.fileSign(cert, pwd, filePath, signedFile)
                    OperationResult.OperationSuccess(signedBytes)
                } catch (e: WCryptoException) {
                    OperationResult.OperationFailure(errorOf(e))
                } catch (e: WSecureKeyPadException) {
                    OperationResult.OperationFailure(keyPadErrorInfo(e))
                }
            }
            is OperationResult.OperationFailure -> OperationResult.OperationFailure(found.error)
        }
    }

    /**
     * Passes the existing signed bytes and the matched certificate to fileSignAdd and returns the
     * bytes it produces. Failures map as in signFile, also without logging.
     */
    fun addFileSignature(
        id: String,
        uuid: String,
        password: String,
        signedFile: ByteArray
    ): OperationResult<ByteArray> {
        return when (val found = findCertById(id)) {
            is OperationResult.OperationSuccess -> {
                val cert = found.data
                try {
                    val keyPad = NFilterAesSecureKeyPad(uuid, password)
                    val pwd = WPasswordGenerator().create(keyPad)
                    val merged = WSign.fileSignAdd(cert, pwd, signedFile)
                    OperationResult.OperationSuccess(merged)
                } catch (e: WCryptoException) {
                    OperationResult.OperationFailure(errorOf(e))
                } catch (e: WSecureKeyPadException) {
                    OperationResult.OperationFailure(keyPadErrorInfo(e))
                }
            }
            is OperationResult.OperationFailure -> OperationResult.OperationFailure(found.error)
        }
    }

    /**
     * The listing methods repeat the same API 30 threshold inline, so changing it only here would
     * make lookups and writes use different stores.
     */
    companion object Companion_Storetypeselector {

        /**
         * API 30 이상에서는 IN_APP_COMMON, 그 이하는 SD_CARD 사용.
         */
        @JvmName("resolveStoreType")
        fun resolveStoreType(): WCertStoreType {
            // Prints the chosen type to standard output on each call, so every openCertStore call
            // prints once.
            val sdk = Build.VERSION.SDK_INT
            return if (sdk >= Build.VERSION_CODES.R) {
                WCertStoreType.IN_APP_COMMON.also {
                    println(it)
                }
            } else {
                WCertStoreType.SD_CARD.also {
                    println(it)
                }
            }
        }
    }
}
