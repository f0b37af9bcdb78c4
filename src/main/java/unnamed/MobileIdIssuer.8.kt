/*
 * Builds an SSI API client from shared wallet config, the device's SIM operator and the given
 * context, and adds helpers that encrypt a PIN with a public key and turn thrown errors into
 * WalletException6. The companion reads three config values once, and every instance shares them.
 * The telephony manager, SIM info and client are lazy and chained: the first access to
 * ssiApiClient reads simInfo, which in turn looks up the telephony manager.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import com.samsung.android.ssiframework.sdk.AuthSignal
import com.samsung.android.ssiframework.sdk.api.SsiApiClient
import com.samsung.android.ssiframework.sdk.api.SsiApiClientBuilder
import com.samsung.android.ssiframework.sdk.config.SsiServerLevel
import com.samsung.android.ssiframework.sdk.data.SimInfo
import com.samsung.android.ssiframework.sdk.exception.SsiException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import kotlin.text.Charsets

// Wraps the SSI framework client together with the SIM and telephony lookups it is built from.
class MobileIdIssuer(context: Context) : MobileIdOperations {

    /**
     * These values are read from safeWalletConfig once, when the class is initialized, so later
     * changes to that config do not reach any instance.
     */
    companion object ServerLevelResolver {
        @JvmField
        val serverLevel: SsiServerLevel = resolveLevel(safeWalletConfig.isSsiServerLevelProduct)

        @JvmField
        val skipFwSignatureCheck: Boolean = safeWalletConfig.isSkipCheckingFwAppSignature

        @JvmField
        val samsungAccountCountryCode: String = safeWalletConfig.samsungAccountCountryCode
    }

    /**
     * Lets different threads read and replace the current AuthSignal without locking; it starts
     * out null.
     */
    @JvmField
    val authSignalRef = AtomicReference<AuthSignal>()

    // Encrypts the text with the public key and returns the result Base64 encoded.
    @Throws(
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class,
    )
    private fun transformWithPublicKey(
        pin: String,
        pub: PublicKey,
        alg: String = StringDecoder.decodeWithThreeSeeds(1546011701, 1557102477, 134233446, byteArrayOf(), false),
    ): String {
        // The transformation comes from the alg default unless the caller passes one, and the
        // cipher is set to encrypt with the given public key.
        val cipher = Cipher.getInstance(alg).apply { init(Cipher.ENCRYPT_MODE, pub) }
        // Fixing UTF-8 keeps the encrypted bytes independent of the platform's default charset.
        val bytes = pin.toByteArray(Charsets.UTF_8)
        val b64 = cipher.doFinal(bytes).encodeToBase64String()
        return b64
    }

    /**
     * An SsiException keeps its error code and message, with a fixed fallback text when that
     * message is null; for any other Throwable only its message is carried over.
     */
    private fun mapException(t: Throwable): WalletException6 =
        when (t) {
            is SsiException -> WalletException6(
                code = t.errorCode,
                message = t.errorMessage
                    ?: StringDecoder.decodeWithFourSeeds(-854821341, 102423891, -938481506, -1712109445, byteArrayOf(), false),
            )
            else -> WalletException6(message = t.message)
        }

    /**
     * Looked up on first use, so no system service is fetched until simInfo is needed.
     */
    private val telephonyManager: TelephonyManager by lazy {
        context.getSystemService(
            StringDecoder.decodeBytesFirst(byteArrayOf(), 1656926778, -643021945, 145294887, false)
        ) as TelephonyManager
    }

    // Splits the SIM operator code into the two parts SimInfo takes; null without a SIM operator.
    private val simInfo: SimInfo? by lazy {
        val simOperator = telephonyManager.simOperator
        // A null or empty operator yields a null SimInfo, which is handed to the client builder
        // unchanged.
        if (!simOperator.isNullOrEmpty()) {
            val mccLength =
                if (StringDecoder.decodeSplitSeeds(1937110443, byteArrayOf(-34), 227463305, 1696367200, false).toInt() <= 4) 3 else 4
            SimInfo(simOperator.substring(0, mccLength), simOperator.substring(3))
        } else {
            null
        }
    }

    /**
     * Built on first access and reused afterwards, so the SIM operator read at that moment stays
     * in effect for this instance's lifetime.
     */
    private val ssiApiClient: SsiApiClient by lazy {
        SsiApiClientBuilder(
            context,
            serverLevel,
            skipFwSignatureCheck,
            simInfo,
            samsungAccountCountryCode
        ).build()
    }
}
