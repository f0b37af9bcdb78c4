/*
 * Imports certificates into the device store and exports them through a relay SDK, turning each
 * SDK result table into a SignResult2. getImportAuthNumber succeeds only on the relay code R1 and
 * returns an auth value, import succeeds only on R2 and saves the received certificate and key,
 * and export succeeds only on S1. importWithQR saves a pair decoded from a QR value without any
 * result table. Every table path reads its code through parseResultCode and maps failures with
 * toError, while getCertMode sets the store's loading mode once in init and its saving mode before
 * each public save.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.dalridex.oqf.raon.RaonResultCode
import com.dalleria.ksw.RSKSWCertManager
import com.dalleria.ksw.RSKSWICRProtocol
import com.dalleria.ksw.RSKSWException
import com.dalleria.ksw.RSKSWQRRelay
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.Hashtable
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class CertImporter @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val certManager: RSKSWCertManager = RSKSWCertManager.getInstance(context)
    /**
     * Relay host and port are read from the current config only once, when the importer is built,
     * so later config changes do not reach this protocol object.
     */
    private val icrProtocol = RSKSWICRProtocol(
        context,
        AppEnv.config.current().jointCertRelayHost,
        AppEnv.config.current().jointCertRelayPort
    )

    init {
        // Loading mode is the storage mode with its two low bits set: a mode of 4 gives 4 or 3 =
        // 7, 5 gives 7, and 8 gives 11.
        certManager.setCertLoadingMode(getCertMode() or 3)
        // securityLevel is set through the class rather than icrProtocol, so it is a class-level
        // setting and applies to every protocol instance in the process.
        RSKSWICRProtocol.securityLevel = RSKSWICRProtocol.RSKSWConstCRSecLevel_SHA1
    }

    /**
     * Saves with whatever saving mode the manager already holds and maps a false return to
     * ServerError; unlike the public methods it sets no saving mode first.
     */
    private suspend fun saveCert(
        data: ByteArray,
        pkey: ByteArray
    ): SignResult2<Unit> = withContext(Dispatchers.IO) {
        val success = certManager.saveCert(data, pkey)

        if (success) {
            return@withContext SignResult2.Success2(Unit)
        } else {
            return@withContext SignResult2.Failure(AuthError2.ServerError)
        }
    }

    /**
     * 인증서 가져오기
     */
    suspend fun import(): SignResult2<Unit> = withContext(
        Dispatchers.IO
    ) {
        // The blocking relay call runs inside the suspendCoroutine block on the IO dispatcher, and
        // each branch below resumes the continuation exactly once before the block returns.
        suspendCoroutine<SignResult2<Unit>> { continuation ->
            val result = icrProtocol.getImportData()
            Timber.d(
                "protocal.import2 : CODE=${result[StringDecoder.decode(-1569687579, byteArrayOf(), 808587389, false)]}, MESSAGE=${result[StringDecoder.decode(-1569687579, byteArrayOf(), 808587389, false)]}"
            )
            val resultCode = parseResultCode(result!!)
            // Only R2 goes on to read the certificate and key, each cast to ByteArray; any other
            // code, including CODE_UNKNOWN, becomes a mapped failure.
            if (resultCode == RaonResultCode.CODE_SUCC_R2) {
                val cert = result[StringDecoder.decode(byteArrayOf(), 1667021692, -129885777, false)] as ByteArray
                val signKey = result[StringDecoder.decode(-1560285124, -1812179295, -841275934, byteArrayOf(), false)] as ByteArray
                try {
                    // The saving mode must be set before saveCert so the pair is stored under the
                    // SDK-level mode; only IOException is turned into ServerError here.
                    certManager.setCertSavingMode(getCertMode())
                    if (certManager.saveCert(cert, signKey)) {
                        continuation.resume(SignResult2.Success2(Unit))
                    } else {
                        continuation.resume(SignResult2.Failure(AuthError2.ServerError))
                    }
                } catch (e: IOException) {
                    logError(
                        this::class.simpleName,
                        StringDecoder.decode(1522429773, -1935063549, -1019337118, 1022152838, byteArrayOf(), false),
                        e
                    )
                    continuation.resume(SignResult2.Failure(AuthError2.ServerError))
                }
            } else {
                continuation.resume(SignResult2.Failure(toError(resultCode)))
            }
        }
    }

    /**
     * Requests the auth value from the relay and hands it to the caller as a String only when the
     * code is R1; every other code becomes a mapped failure.
     */
    suspend fun getImportAuthNumber(): SignResult2<String> = withContext(Dispatchers.IO) {
        suspendCoroutine<SignResult2<String>> { continuation ->
            val result = icrProtocol.getAuthHashtable()
            Timber.d(
                "protocal.import1 : CODE=${result[StringDecoder.decode(1944031743, -252437429, byteArrayOf(), -1346485922, false)]}, MESSAGE=${result[StringDecoder.decode(1944031743, -252437429, byteArrayOf(), -1346485922, false)]}"
            )
            val code = parseResultCode(result!!)
            if (code == RaonResultCode.CODE_SUCC_R1) {
                val authValue = result[StringDecoder.decode(byteArrayOf(), -1525549069, -498595821, -2116528035, 1667472478, false)] as String
                continuation.resume(SignResult2.Success2(authValue))
            } else {
                continuation.resume(SignResult2.Failure(toError(code)))
            }
        }
    }

    /**
     * The QR value, a fixed decoded string and the context build a relay object whose cert and key
     * are saved directly; failures arrive as RSKSWException rather than as a result code.
     */
    suspend fun importWithQR(qrValue: String): SignResult2<Unit> =
        withContext(Dispatchers.IO) {
            try {
                val qrRelay = RSKSWQRRelay(
                    qrValue,
                    StringDecoder.decode(1645165851, -1291197570, byteArrayOf(), 314658074, false),
                    context
                )
                certManager.setCertSavingMode(getCertMode())
                val saved = certManager.saveCert(qrRelay.cert, qrRelay.key)
                if (saved) {
                    SignResult2.Success2(Unit)
                } else {
                    SignResult2.Failure(AuthError2.ServerError)
                }
            } catch (e: RSKSWException) {
                logError(
                    this::class.simpleName,
                    StringDecoder.decode(-1293041315, -1521000336, -1994098003, byteArrayOf(), false),
                    e
                )
                Timber.e(e)
                // The numeric errorCode becomes text, and a null message falls back to a fixed
                // decoded string, so GenericError always gets both fields.
                val errorCode = e.errorCode.toString()
                val errorMessage = e.message ?: StringDecoder.decode(573551249, byteArrayOf(), 696164751, false)
                SignResult2.Failure(AuthError2.GenericError(errorCode, errorMessage))
            }
        }

    /**
     * 인증서 내보내기
     */
    suspend fun export(subject: String, auth: String): SignResult2<Unit> {
        // Picks the first certificate whose subject, run through parseToLong and back to a string,
        // equals the argument text; with no match, EmptyError is returned before any relay call.
        val certificate = CertUtil.getCertList(certManager).firstOrNull {
            it.subject.parseToLong().toString() == subject
        } ?: return SignResult2.Failure(AuthError2.EmptyError)

        return withContext(Dispatchers.IO) {
            suspendCoroutine<SignResult2<Unit>> { continuation ->
                val result = icrProtocol.exportData(certificate.cert, certificate.key, auth)
                Timber.d(
                    "protocal.export1 : CODE=${result[StringDecoder.decode(1963615998, 463423407, byteArrayOf(), 24526841, false)]}, MESSAGE=${result[StringDecoder.decode(1963615998, 463423407, byteArrayOf(), 24526841, false)]}"
                )
                // Only S1 counts as a successful export; anything else goes through toError.
                val code = parseResultCode(result!!)
                if (code == RaonResultCode.CODE_SUCC_S1) {
                    continuation.resume(SignResult2.Success2(Unit))
                } else {
                    continuation.resume(SignResult2.Failure(toError(code)))
                }
            }
        }
    }

    /**
     * Linear scan comparing each entry's code with the table value by equals, so a value stored as
     * a different type never matches; with no match, CODE_UNKNOWN is returned.
     */
    private fun parseResultCode(result: Hashtable<Any, Any>): RaonResultCode {
        RaonResultCode.entries.forEach {
            if (it.code == result[StringDecoder.decode(1963615998, 463423407, byteArrayOf(), 24526841, false)]) {
                return it
            }
        }

        return RaonResultCode.CODE_UNKNOWN
    }

    /**
     * Exhaustive mapping: connection, read and write failures become CodeError, the two index and
     * order codes become MessageError, a missing certificate becomes EmptyError, and all the rest,
     * including the success codes and CODE_UNKNOWN, become GenericError with the code's code and
     * message.
     */
    private fun toError(resultCode: RaonResultCode): AuthError2 = when (resultCode) {
        RaonResultCode.CODE_ERR_CONNECTION,
        RaonResultCode.CODE_ERR_WRITE,
        RaonResultCode.CODE_ERR_WREAD,
        RaonResultCode.CODE_ERR_NET_CONNECTION_FAIL,
        RaonResultCode.CODE_ERR_NET_READ,
        RaonResultCode.CODE_ERR_NET_WRITE,
            -> {
            AuthError2.CodeError(resultCode.code, resultCode.message)
        }

        RaonResultCode.CODE_ERR_SHORD_R1_FIRST,
        RaonResultCode.CODE_ERR_NO_EXIST_INDEX,
            -> {
            AuthError2.MessageError(resultCode.code, resultCode.message)
        }

        RaonResultCode.CODE_ERR_NO_CERTIFICATE -> {
            AuthError2.EmptyError
        }

        RaonResultCode.CODE_ERR_NULL_CERTPLUSKEY,
        RaonResultCode.CODE_ERR_NULL_DATA,
        RaonResultCode.CODE_ERR_NULL_CERT,
        RaonResultCode.CODE_ERR_IV,
        RaonResultCode.CODE_ERR_KEY,
        RaonResultCode.CODE_ERR_RANDOMVALUE,
        RaonResultCode.CODE_ERR_PRIKEY,
        RaonResultCode.CODE_ERR_USERRANOMINPUT,
        RaonResultCode.CODE_ERR_INVALID_INPUT,
        RaonResultCode.CODE_ERR_INVALID_TYPE,
        RaonResultCode.CODE_ERR_TIMEOUT,
        RaonResultCode.CODE_ERR_EXIST_INDEX,
        RaonResultCode.CODE_ERR_INVALID_DATA_SIZE,
        RaonResultCode.CODE_ERR_PT_ENCRYPTION,
        RaonResultCode.CODE_ERR_PT_DECRYPTION,
        RaonResultCode.CODE_ERR_PT_INVALID_TYPE,
        RaonResultCode.CODE_ERR_PT_LENGTH,
        RaonResultCode.CODE_ERR_PT_MAKE_INDEX,
        RaonResultCode.CODE_ERR_PT_PICK_LENGTH,
        RaonResultCode.CODE_ERR_PT_PICK_CERTPLUSKEY,
        RaonResultCode.CODE_ERR_PD_INVALID,
        RaonResultCode.CODE_SUCC_R1,
        RaonResultCode.CODE_SUCC_R2,
        RaonResultCode.CODE_SUCC_S1,
        RaonResultCode.CODE_UNKNOWN -> {
            AuthError2.GenericError(resultCode.code, resultCode.message)
        }
    }

    companion object {
        // Certificate storage mode picked by the running SDK level.
        fun getCertMode(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From R upward the mode is 4 when a decoded string parsed as an Int is at most 5 and
            // 5 otherwise; a non-numeric string would throw from toInt, and below R the mode is 8.
            if (StringDecoder.decode(-1243056567, byteArrayOf(-90), 1090662527, false).toInt() <= 5) 4 else 5
        } else 8
    }
}
