/*
 * Wraps one PINsign V25 instance to list and remove stored berries, issue them, sign and log in
 * with them, and change their PIN. Each operation first gives its extraHeaders to the shared
 * instance, either through setExtraHeaders or as a call argument. Blocking library calls run
 * inside withContext, on CallDispatcher3 for issue, external auth, lookup and PIN change, and on
 * CallDispatcher for sign, multi-sign and login. Callback-based calls become suspending functions
 * through suspendCoroutine and a listener object that resumes the continuation.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.pinsign.manager.model.PinSign25EntryTypeData
import com.bradezo.pinsign.PINsignVersion
import com.bradezo.pinsign.factory.PINsignFactory
import com.bradezo.pinsign25.android.AndroidPINsignException
import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.BerryType
import com.bradezo.pinsign25.android.CertFilter
import com.bradezo.pinsign25.android.PINsign
import com.bradezo.pinsign25.android.SignOption
import com.bradezo.pinsign25.android.SignResult
import com.bradezo.skeypad.WSecureKeyPad
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.security.MessageDigest
import kotlin.coroutines.suspendCoroutine
import kotlin.text.Charsets

/**
 * storeBrokenErrorCodes is used only to build the SignCompleteContinuationListener in
 * registerEntry and in signMultiWithOption.
 */
class PinSign25Manager(
    context: Context,
    deviceId: String,
    mobileSafeKeyLicenceKey: String,
    private val storeBrokenErrorCodes: List<String>
) {
    /**
     * Created once per manager from a config built from the current server type, the device id and
     * the licence key. Every method below goes through this single instance.
     */
    private val pinSign: PINsign = PINsignFactory.create(
        PINsignVersion.V25,
        context,
        PinSignConfigBuilder.createConfig(
            ServerInfo2.serverType(),
            deviceId,
            mobileSafeKeyLicenceKey
        )
    )

    /**
     * Returns every stored berry of the given type, JWS by default. Any exception from setting
     * headers or listing is logged and turned into an empty array, so callers see a failed listing
     * the same way as having no berries.
     */
    private fun getBerryInfos(
        type: BerryType = BerryType.JWS,
        extraHeaders: Map<String, String>
    ): Array<BerryInfo> =
        runCatching {
            pinSign.setExtraHeaders(extraHeaders)
            val filter = CertFilter().apply { addTypeFilter(type) }
            pinSign.list(filter)
        }.onFailure {
            Timber.e(it, StringDecoder.decodeString(byteArrayOf(), 1534773556, -619384303, false))
        }.getOrElse { emptyArray() }

    /**
     * Returns the library's remove result. Only AndroidPINsignException is caught and mapped to
     * false, so any other exception reaches the caller.
     */
    private fun removeBerry(
        berryInfo: BerryInfo,
        extraHeaders: Map<String, String>
    ): Boolean {
        return try {
            pinSign.setExtraHeaders(extraHeaders)
            pinSign.remove(berryInfo).also { result ->
                Timber.d("Removed berry : subject=${berryInfo.subject}")
            }
        } catch (e: AndroidPINsignException) {
            logError(
                this::class.simpleName,
                StringDecoder.decodeWithThreeKeys(byteArrayOf(), 387454656, 1814426782, 647556037, false),
                e
            )
            Timber.e("Failed to remove berry : $berryInfo")
            false
        }
    }

    // Hex-encoded digest of the UTF-8 bytes of the input
    @OptIn(ExperimentalStdlibApi::class)
    private fun hashValue(input: String): String =
        MessageDigest.getInstance(StringDecoder.decodeStringA(913611891, byteArrayOf(), -1001034459, false))
            .digest(input.toByteArray(Charsets.UTF_8))
            .toHexString()

    suspend fun issueWithPin(
        certIssueServiceId: String,
        pubKey: String,
        customerNo: String,
        padContainer: WSecureKeyPad,
        extraHeaders: Map<String, String>
    ): Outcome<BerryInfo> {
        // The issue call runs on CallDispatcher3, and the also block logs the Outcome after
        // withContext has returned to the caller's context.
        return withContext(CallDispatcher3.dispatcher) {
            pinSign.issue(
                certIssueServiceId,
                pubKey,
                customerNo,
                padContainer,
                extraHeaders
            )
        }.also {
            Timber.d("PinSign25 issueWithPin : result=$it")
        }
    }

    suspend fun registerExternalAuthWithPin(
        berryInfo: BerryInfo,
        padContainer: WSecureKeyPad,
        externalAuthService: String,
        extraHeaders: Map<String, String>
    ): Outcome<BerryInfo> {
        // The arguments go in a different order from this method's parameters: service, headers,
        // berry, then key pad.
        return withContext(CallDispatcher3.dispatcher) {
            pinSign.registerExternalAuth(
                externalAuthService,
                extraHeaders,
                berryInfo,
                padContainer
            )
        }.also {
            Timber.d("registerExternalAuthWithPin : result=$it")
        }
    }

    /**
     * map runs every removal before all checks the results, so one failure does not stop later
     * removals. For example, results [true, false, true] give false after three attempts. An empty
     * or failed listing gives true, because all is true on an empty list.
     */
    fun removeAllBerries(extraHeaders: Map<String, String>): Boolean =
        getBerryInfos(extraHeaders = extraHeaders)
            .map { removeBerry(it, extraHeaders) }
            .all { it }

    /**
     * Runs the same removal pass as removeAllBerries, with logging. Headers are set on the
     * instance once more after listing, and the removals still run one after another inside
     * coroutineScope.
     */
    suspend fun revokeAll(extraHeaders: Map<String, String>): Boolean {
        Timber.d(StringDecoder.decodeString(byteArrayOf(), -2069082408, 186459907, false))
        return getBerryInfos(extraHeaders = extraHeaders).let { berryInfos ->
            pinSign.setExtraHeaders(extraHeaders)
            coroutineScope {
                berryInfos.map { removeBerry(it, extraHeaders) }
            }.all { it }.also {
                Timber.d("revokeAll : result=$it")
            }
        }
    }

    /**
     * Looks up the berry by customer number on CallDispatcher3. The library's result is returned
     * as is, with no failure mapping here.
     */
    suspend fun findBerryInfoByCustomerNo(
        customerNo: String,
        type: BerryType = BerryType.JWS,
        extraHeaders: Map<String, String>
    ): BerryInfo = withContext(CallDispatcher3.dispatcher) {
        pinSign.findBerryInfo(type, customerNo, extraHeaders)
    }

    suspend fun signWithPin(
        berryInfo: BerryInfo,
        authService: String,
        message: String,
        padContainer: WSecureKeyPad,
        extraHeaders: Map<String, String>
    ): Outcome<SignResult> = withContext(CallDispatcher.dispatcher) {
        // Uses the key-pad overload of sign, so the PIN comes from padContainer rather than from a
        // listener flow.
        pinSign.sign(
            berryInfo,
            authService,
            message,
            padContainer,
            extraHeaders
        )
    }

    suspend fun signMultiWithPin(
        berryInfo: BerryInfo,
        nonceList: List<ByteArray>,
        authService: String,
        padContainer: WSecureKeyPad,
        extraHeaders: Map<String, String>,
    ): Outcome<SignResult> = withContext(CallDispatcher.dispatcher) {
        pinSign.signMulti(
            berryInfo,
            nonceList,
            authService,
            padContainer,
            extraHeaders
        )
    }

    /**
     * Suspends until the listener resumes the continuation, so if the library never calls it back,
     * this call never returns. General maps to registerGeneral and Login to the callback form of
     * login, and both get the same four values.
     */
    suspend fun registerEntry(
        entryType: PinSign25EntryTypeData,
        berryInfo: BerryInfo,
        authCookie: String,
        makeupData: String,
        customerNo: String,
        extraHeaders: Map<String, String>
    ): Outcome<SignResult> = suspendCoroutine { continuation ->
        pinSign.setExtraHeaders(extraHeaders)
        val resultListener = SignCompleteContinuationListener(continuation, storeBrokenErrorCodes)
        when (entryType) {
            PinSign25EntryTypeData.General -> pinSign.registerGeneral(
                berryInfo,
                authCookie,
                makeupData,
                customerNo,
                resultListener
            )

            PinSign25EntryTypeData.Login -> pinSign.login(
                berryInfo,
                authCookie,
                makeupData,
                customerNo,
                resultListener
            )
        }
    }

    /**
     * Always sends a freshly built default SignOption. The result arrives only through the
     * listener, which resumes the suspended caller.
     */
    suspend fun signMultiWithOption(
        berryInfo: BerryInfo,
        nonceList: List<ByteArray>,
        option: String,
        authCookie: String,
        extraHeaders: Map<String, String>
    ): Outcome<SignResult> = suspendCoroutine { continuation ->
        val resultListener = SignCompleteContinuationListener(continuation, storeBrokenErrorCodes)
        pinSign.setExtraHeaders(extraHeaders)
        pinSign.signMultiWithOption(
            berryInfo,
            nonceList,
            option,
            authCookie,
            SignOption(),
            resultListener
        )
    }

    suspend fun checkPinVersion(
        berryInfo: BerryInfo,
        extraHeaders: Map<String, String>
    ): Outcome<Unit> =
        suspendCoroutine { continuation ->
            Timber.d("PinSign25 checkPinVersion : subject=${berryInfo.subject}")
            pinSign.setExtraHeaders(extraHeaders)

            // The library's answer reaches the caller only when this callback resumes the
            // continuation.
            val checkPinVersionCallback = CheckPinVersionCallback(continuation)

            // The true argument is passed as a fixed flag on every call.
            pinSign.checkPinVersion(berryInfo, true, checkPinVersionCallback)
        }

    suspend fun changePin(
        berryInfo: BerryInfo,
        originalPadContainer: WSecureKeyPad,
        newPadContainer: WSecureKeyPad,
        extraHeaders: Map<String, String>
    ): Outcome<BerryInfo> {
        // Both key pads are handed over in order, original first and then new. The also block logs
        // the resulting Outcome.
        return withContext(CallDispatcher3.dispatcher) {
            pinSign.changePin(
                berryInfo,
                originalPadContainer,
                newPadContainer,
                extraHeaders
            )
        }.also {
            Timber.d("changePin : result=$it")
        }
    }

    /**
     * Unlike the Login branch of registerEntry, this uses the key-pad overload of login with a
     * connId and runs on CallDispatcher instead of going through a callback.
     */
    suspend fun login(
        berryInfo: BerryInfo,
        connId: String,
        makeupData: String,
        padContainer: WSecureKeyPad,
        extraHeaders: Map<String, String>
    ): Outcome<SignResult> = withContext(CallDispatcher.dispatcher) {
        pinSign.login(
            berryInfo,
            connId,
            makeupData,
            padContainer,
            extraHeaders
        )
    }
}
