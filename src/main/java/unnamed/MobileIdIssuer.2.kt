/*
 * Holds lazily built telephony, SIM and SSI SDK client objects, plus thread-safe flags, for an
 * injected issuer. A companion object adds fixed labels and settings read from the safe-wallet
 * configuration. Callers reach the SDK client through fetchSsiApiClient, which first runs
 * ensureSdkUpToDate, so a set update flag turns each fetch into an SsiException instead of
 * returning the client. The three lazy properties are built on first access, not at injection, and
 * each is built once. The companion values are computed when the class is first loaded, so
 * configuration changes after that point are not seen.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Base64

import com.dalridex.oqf.mobileid.common.SafeWalletConfiguration
import com.dalridex.oqf.mobileid.safewallet.data.local.CaSecureProvider
import com.samsung.android.ssiframework.sdk.AuthSignal
import com.samsung.android.ssiframework.sdk.api.SsiApiClient
import com.samsung.android.ssiframework.sdk.config.SsiServerLevel
import com.samsung.android.ssiframework.sdk.data.SimInfo
import com.samsung.android.ssiframework.sdk.data.SupportedKeypairType
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException

import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

import kotlin.text.Charsets

internal class MobileIdIssuer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val caSecureProvider: CaSecureProvider,
) : IssuerBase {

    /**
     * Uses Kotlin's default synchronized lazy, so concurrent first callers share one instance.
     */
    private val telephonyManager: TelephonyManager by lazy {
        obtainTelephonyManager(context)
    }
    private val simInfo: SimInfo by lazy {
        obtainSimInfo()
    }
    private val ssiApiClient: SsiApiClient by lazy {
        obtainSsiApiClient(context)
    }
    /**
     * Starts null, which gives three states (null, true, false) that can be swapped atomically
     * across threads.
     */
    private val cachedSignatureCheck = AtomicReference<Boolean?>(null)
    /**
     * Starts false, and while it stays false ensureSdkUpToDate lets fetches pass.
     */
    private val shouldUpdateFwAppState = AtomicReference(false)
    /**
     * Starts empty and is read or replaced without locking.
     */
    private val authSignalRef = AtomicReference<AuthSignal?>()

    // Decodes a URL-safe, unwrapped Base64 value into UTF-8 text.
    private fun encodeKeypairType(result: String): String {
        // URL_SAFE expects '-' and '_' in place of '+' and '/', and malformed input makes
        // Base64.decode throw IllegalArgumentException.
        val bytes = Base64.decode(result, Base64.NO_WRAP or Base64.URL_SAFE)
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * The check runs before the lazy client is touched, so a failing check on first use also skips
     * building the client.
     */
    private suspend fun fetchSsiApiClient(): SsiApiClient {
        ensureSdkUpToDate()
        return ssiApiClient
    }

    @Throws(SsiException::class)
    private suspend fun ensureSdkUpToDate() {
        // The flag is read on every call, so a value set by another thread is seen by the next
        // fetch.
        if (shouldUpdateFwAppState.get()) {
            throw SsiException(ErrorType.ERROR_SHOULD_UPDATE_FW_SDK)
        }
    }

    companion object {
        @JvmField
        val SECONDARY_KEY_NAME: String = StringDecoder.decodeString(39292405, byteArrayOf(), -1085383801, false)

        @JvmField
        val SECONDARY_KEY_LABEL: String = StringDecoder.decodeName(1546011701, 1557102477, 134233446,
            byteArrayOf(), false)

        /**
         * Built from the same arguments as SECONDARY_KEY_NAME, and the label below likewise
         * repeats the arguments of SECONDARY_KEY_LABEL.
         */
        @JvmField
        val DEFAULT_KEY_NAME: String = StringDecoder.decodeString(39292405, byteArrayOf(), -1085383801, false)

        @JvmField
        val DEFAULT_KEY_LABEL: String = StringDecoder.decodeName(1546011701, 1557102477, 134233446,
            byteArrayOf(), false)

        @JvmField
        val ISSUER_LABEL: String = StringDecoder.decodeKey(2083691328,
            byteArrayOf(), -1681995035, 441156476, 1235444984, false)

        @JvmField
        val ISSUER_TITLE: String = StringDecoder.decodeValue(byteArrayOf(), 450000556,
            1828433742, 658926813, false)

        @JvmField
        val ISSUER_NOTICE: String = StringDecoder.decodeName(2018716663, -1944878862, 1302080817,
            byteArrayOf(), false)

        @JvmField
        val ISSUER_PROMPT: String = StringDecoder.decodeLabel(1566754200, -1236869900,
            byteArrayOf(), -186334614, false)

        @JvmField
        val ISSUER_MESSAGE: String = StringDecoder.decodeValue(byteArrayOf(), -15677276, 2127917775,
            1863884999, false)

        @JvmField
        val ISSUER_HINT: String = StringDecoder.decodeText(-945616688, -1625975545,
            byteArrayOf(), false)

        @JvmField
        val ISSUER_CAPTION: String = StringDecoder.decodeName(1009931923, 1470327136, -1672475388,
            byteArrayOf(), false)

        @JvmField
        val ISSUER_DETAIL: String = StringDecoder.decodeMessage(391587237,
            byteArrayOf(),
            -1546269914, 2090496030, false)

        /**
         * Read once when the companion initialises, and every private value below derives from
         * this snapshot.
         */
        private val safeWalletConfig: SafeWalletConfiguration =
            ServerTypeHolder.instance.safeWalletHolder().safeWalletConfiguration
        private val serverLevel: SsiServerLevel = selectLevel(safeWalletConfig.isSsiServerLevelProduct)
        private val skipFwSignatureCheck: Boolean = safeWalletConfig.isSkipCheckingFwAppSignature
        private val countryCode = safeWalletConfig.samsungAccountCountryCode
        private val canWaitForServer: Boolean = safeWalletConfig.canWaitForCheckingServer
        private val needApiLevelCheck: Boolean = safeWalletConfig.needToCheckApiLevelCompatibility
        /**
         * Both key pair types are fixed to RSA2048 here rather than taken from configuration.
         */
        private val secondaryKeypairType: SupportedKeypairType = SupportedKeypairType.RSA2048
        private val defaultKeypairType: SupportedKeypairType = SupportedKeypairType.RSA2048

        /**
         * Maps true to STG and false to PRD, so isSsiServerLevelProduct set to true selects STG.
         */
        private fun selectLevel(value: Boolean): SsiServerLevel {
            return if (value)
                SsiServerLevel.STG
            else
                SsiServerLevel.PRD
        }
    }
}
