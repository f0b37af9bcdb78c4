/*
 * Wraps one signing-library instance, created once per manager, behind coroutine-friendly methods
 * for listing, issuing, signing, changing and removing stored entries and for cloud connection,
 * registration and transfer. Each asynchronous call is bridged with suspendCoroutine: the library
 * receives a handler built around the continuation, and the caller stays suspended until that
 * handler resumes it with a VpOutcome. Most handlers also get the storeBrokenErrorCodes list given
 * at construction, while the PIN-version and renew handlers get the manager itself. Some calls are
 * moved to Dispatchers.IO and the rest run on the caller's dispatcher. Listing and removal are
 * synchronous and return plain values.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.pinsign.manager.model.OneSignEntryTypeData
import com.bradezo.pinsign.PINsignVersion
import com.bradezo.pinsign.factory.PINsignFactory
import com.bradezo.pinsign25.android.AndroidPINsignException
import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.BerryType
import com.bradezo.pinsign25.android.CertFilter
import com.bradezo.pinsign25.android.PINsign
import com.bradezo.pinsign25.android.SignOption
import com.bradezo.pinsign25.android.SignResult
import com.bradezo.pinsign30.cloud.model.CloudBerryInfo
import com.bradezo.pinsign30.cloud.model.CloudStatusInfo
import com.bradezo.skeypad.WSecureKeyPad
import timber.log.Timber
import java.security.MessageDigest
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * storeBrokenErrorCodes is kept as given and forwarded to every ContinuationEventListener and
 * SignResultHandler created here.
 */
class PinSignManager(context: Context, deviceId: String, mobileSafeKeyLicenceKey: String, private val storeBrokenErrorCodes: List<String>) {
    /**
     * Built eagerly at construction for PINsignVersion.V30, so any failure in the factory or the
     * config builder surfaces from the constructor.
     */
    private val pinSign: PINsign = PINsignFactory.create(
        PINsignVersion.V30,
        context,
        PinSignConfigBuilder.instance.createConfig(
            SensitiveInfoConstants.pinSignConfigValue(),
            deviceId,
            mobileSafeKeyLicenceKey))

    /**
     * Lists entries of one type, X509 by default, using a filter that holds only that type.
     */
    private fun getBerryInfos(type : BerryType = BerryType.X509) : Array<BerryInfo> {
        return try {
            val filter = CertFilter()
            filter.addTypeFilter(type)
            pinSign.list(filter)
        } catch (error: Throwable) {
            Timber.e(error, STLbgcz.STLbgdp(byteArrayOf(), -1417812924, -1648977997, -1025910408, false))
            emptyArray()
        }
    }

    /**
     * Returns the library's own result for the removal. Only AndroidPINsignException is caught and
     * mapped to false; any other exception reaches the caller.
     */
    private fun removeBerry(berryInfo: BerryInfo) : Boolean {
        return try {
            return pinSign.remove(berryInfo).also {
                Timber.d("Removed berry : subject=${berryInfo.subject}")
            }
        } catch (e: AndroidPINsignException) {
            logException(javaClass.kotlin.simpleName, STLbgcz.STLbgdr(-2076325403, -452032369, byteArrayOf(), -1612060033, false), e)
            Timber.e("Failed to remove berry : ${berryInfo}")
            false
        }
    }

    // Returns the digest of the UTF-8 bytes as a hex string
    @OptIn(ExperimentalStdlibApi::class)
    private fun digestString(data: String) : String {
        // The algorithm name is resolved at runtime, and getInstance throws
        // NoSuchAlgorithmException if the platform lacks it.
        val md = MessageDigest.getInstance(STLbgcz.STLbgdx(1910123651, -259426190, 1051529401, 479861564, byteArrayOf(), false))
        val digested = md.digest(data.toByteArray())
        // Each digest byte becomes two lowercase hex digits, so an n-byte digest gives a
        // 2n-character string.
        return digested.toHexString()
    }

    /**
     * Removes every X509 entry and reports true only if each removal returned true.
     */
    suspend fun revokeAll(): Boolean {
        Timber.d(STLbgcz.STLbgdv(532781336, 1691619810, byteArrayOf(), 405814701, -199925701, false))
        val berryInfos = getBerryInfos()
        val revokeAndRemoveResults = coroutineScope {
            // map runs every removal before all() is checked, so one failure does not stop later
            // removals. With entries A, B and C where B fails, all three are attempted and the
            // result is false. An empty listing yields true.
            berryInfos.map { removeBerry(it) }
        }
        val result = revokeAndRemoveResults.all { it }.also { Timber.d("revokeAll : result=${it}") }

        return result
    }

    /**
     * Installs the listener as the library's cloud event listener and suspends until that listener
     * resumes the continuation. No other method here touches cloudEventListener.
     */
    suspend fun setupCloudListener() : VpOutcome<Void> = suspendCoroutine { continuation ->
        val listener = ContinuationEventListener<Void>(continuation, storeBrokenErrorCodes)
        pinSign.cloudEventListener = listener
    }

    /**
     * The customer number is replaced by its hex digest before it reaches the library, while the
     * phone number and name pass through unchanged.
     */
    suspend fun issueWithPin(phoneNumber: String, customerNo: String, name: String, npKeyPad: WSecureKeyPad, lauha: OneSignCertExtraInfosData): VpOutcome<BerryInfo> {
        // Runs on Dispatchers.IO and stays suspended until the SignResultHandler resumes the
        // continuation. The result is logged after leaving the IO context.
        val result = withContext(Dispatchers.IO) {
            suspendCoroutine<VpOutcome<BerryInfo>> { continuation ->
                pinSign.issue(phoneNumber, digestString(customerNo), name, npKeyPad, lauha, SignResultHandler(continuation, storeBrokenErrorCodes))
            }
        }
        Timber.d("issueWithPin : result=${result}")

        return result
    }

    /**
     * Uses the same bridge as issueWithPin. newDeviceId may be null and is passed on as is.
     */
    suspend fun registerExternalAuthWithPin(berryInfo: BerryInfo, npKeyPad: WSecureKeyPad, newDeviceId: String?): VpOutcome<BerryInfo> = withContext(Dispatchers.IO) {
        suspendCoroutine<VpOutcome<BerryInfo>> { continuation ->
            pinSign.registerExternalAuth(berryInfo, npKeyPad, newDeviceId, SignResultHandler(continuation, storeBrokenErrorCodes))
        }
    }.also { Timber.d("registerExternalAuthWithPin : result=${it}") }

    fun isReady(): Boolean {
        return pinSign.isReady
    }

    /**
     * Runs the release on Dispatchers.IO and returns nothing, so callers get no result to check.
     */
    suspend fun releaseAutoConnect() {
        withContext(Dispatchers.IO) { pinSign.releaseAutoConnect() }
    }

    /**
     * Unlike the issue and sign calls, the cloud calls here are not moved to Dispatchers.IO and
     * start on the caller's dispatcher.
     */
    suspend fun cloudConnect(): VpOutcome<CloudStatusInfo> {
        return (suspendCoroutine<VpOutcome<CloudStatusInfo>> { continuation ->
            Timber.d(STLbgcz.STLbgds(968019381, 1821340628, 1649337890, byteArrayOf(), false))
            pinSign.cloudConnect(ContinuationEventListener<CloudStatusInfo>(continuation, storeBrokenErrorCodes))
        }).also { Timber.d("cloudConnect : result=${it}") }
    }

    /**
     * keyId is logged before the request, but phoneNumber and name are not.
     */
    suspend fun registerDevice(phoneNumber: String, keyId: String, name: String): VpOutcome<CloudStatusInfo> {
        return (suspendCoroutine<VpOutcome<CloudStatusInfo>> { continuation ->
            Timber.d("registerDevice : keyId=${keyId}")
            pinSign.registerDevice(phoneNumber, keyId, name, ContinuationEventListener(continuation, storeBrokenErrorCodes))
        }).also { Timber.d("registerDevice : result=${it}") }
    }

    suspend fun uploadBerryToCloud(berryInfo: BerryInfo, npKeyPad: WSecureKeyPad): VpOutcome<Void> {
        Timber.d("uploadBerryToCloud : serialNumber=${berryInfo.serialNumber}")

        return (suspendCoroutine<VpOutcome<Void>> { continuation ->
            pinSign.uploadBerryToCloud(berryInfo, npKeyPad, ContinuationEventListener(continuation, storeBrokenErrorCodes))
        }).also { Timber.d("uploadBerryToCloud : ${it}") }
    }

    suspend fun downloadBerryFormCloud(cloudBerryInfo: CloudBerryInfo, npKeyPad: WSecureKeyPad): VpOutcome<BerryInfo> {
        Timber.d("downloadBerryFormCloud : subject=${cloudBerryInfo.subject}")

        return (suspendCoroutine<VpOutcome<BerryInfo>> { continuation ->
            pinSign.downloadBerryFormCloud(cloudBerryInfo, npKeyPad, ContinuationEventListener(continuation, storeBrokenErrorCodes))
        }).also { Timber.d("downloadBerryFormCloud : result=${it}") }
    }

    /**
     * Non-suspending counterpart of revokeAll with the same rule: every removal is attempted, and
     * an empty listing returns true.
     */
    fun removeAllBerries() : Boolean {
        return getBerryInfos().map { removeBerry(it) }.all { it }
    }

    /**
     * Compares the raw customerNo with each entry's subject and returns the first match.
     */
    suspend fun findBerryInfoByCustomerNo(customerNo: String, type: BerryType = BerryType.X509): BerryInfo {
        return withContext(Dispatchers.IO) {
            // first throws NoSuchElementException when no entry matches, including when listing
            // failed and returned an empty array.
            getBerryInfos(type).first { it.subject == customerNo }
        }
    }

    suspend fun signWithPin(berryInfo: BerryInfo, pin: String?, data: String, npKeyPad: WSecureKeyPad): VpOutcome<SignResult> = withContext(Dispatchers.IO) {
        suspendCoroutine<VpOutcome<SignResult>> { continuation ->
            pinSign.signWithPin(berryInfo, pin, data, npKeyPad, SignResultHandler(continuation, storeBrokenErrorCodes))
        }
    }

    suspend fun signMultiWithPin(berryInfo: BerryInfo, dataList: List<ByteArray>, pin: String?, npKeyPad: WSecureKeyPad): VpOutcome<SignResult> = withContext(Dispatchers.IO) {
        suspendCoroutine<VpOutcome<SignResult>> { continuation ->
            pinSign.signMultiWithPin(berryInfo, dataList, pin, npKeyPad, SignResultHandler(continuation, storeBrokenErrorCodes))
        }
    }

    /**
     * Chooses the library call by entry type: General goes to signGeneral and Login to signLogin.
     * Both get the same handler and the same pin, data and option.
     */
    suspend fun signMultiWithOption(entryType: OneSignEntryTypeData, berryInfo: BerryInfo, pin: String?, multiData: String, signOption: String?): VpOutcome<SignResult> = suspendCoroutine { continuation ->
        val handler = SignResultHandler(continuation, storeBrokenErrorCodes)
        when (entryType) {
            OneSignEntryTypeData.General -> pinSign.signGeneral(berryInfo, pin, multiData, signOption, handler)
            OneSignEntryTypeData.Login -> pinSign.signLogin(berryInfo, pin, multiData, signOption, handler)
        }
    }

    /**
     * A default-constructed SignOption is created on each call.
     */
    suspend fun signMultiWithDefaultOption(berryInfo: BerryInfo, dataList: List<ByteArray>, pin: String?, data: String): VpOutcome<SignResult> = suspendCoroutine { continuation ->
        val handler = SignResultHandler(continuation, storeBrokenErrorCodes)
        pinSign.signMulti(berryInfo, dataList, pin, data, SignOption(), handler)
    }

    /**
     * The manager itself is handed to CheckPinVersionCallback instead of the error-code list.
     */
    suspend fun checkPinVersion(berryInfo: BerryInfo) : VpOutcome<Unit> {
        Timber.d("checkPinVersion : subject=${berryInfo.subject}")

        // Not moved to Dispatchers.IO, and the boolean argument is fixed as true on every call.
        return suspendCoroutine { continuation ->
            pinSign.checkPinVersion(berryInfo, true, CheckPinVersionCallback(this@PinSignManager, continuation))
        }
    }

    /**
     * The old and new keypads go to the library together in one request. The result is logged
     * after leaving the IO context.
     */
    suspend fun changePin(berryInfo: BerryInfo, npKeyPad: WSecureKeyPad, newNpKeyPad: WSecureKeyPad): VpOutcome<BerryInfo> {
        return withContext(Dispatchers.IO) {
            suspendCoroutine<VpOutcome<BerryInfo>> { continuation ->
                pinSign.changePin(berryInfo, npKeyPad, newNpKeyPad, SignResultHandler(continuation, storeBrokenErrorCodes))
            }
        }.also { Timber.d("changePin : result=${it}") }
    }

    /**
     * RenewPinListener gets the continuation and this manager, not the storeBrokenErrorCodes list.
     */
    suspend fun renewPin(berryInfo: BerryInfo, npKeyPad: WSecureKeyPad) : VpOutcome<BerryInfo>{
        Timber.d("renewPin : subject=${berryInfo.subject}")

        return suspendCoroutine { continuation ->
            pinSign.renew(berryInfo, npKeyPad, RenewPinListener(continuation, this@PinSignManager))
        }
    }

}
