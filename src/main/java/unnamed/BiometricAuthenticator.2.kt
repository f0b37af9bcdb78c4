/*
 * Works out a biometric status string for a key name and offers helpers that build failed results.
 * When the key name matches one computed name, it checks in order whether the device supports weak
 * biometrics, whether a key is registered and whether the biometric info is valid, and each step
 * runs only if the earlier ones pass. It records the inputs and the chosen status to EventLogger,
 * and any thrown error is logged and mapped through toWalletException. The helpers wrap a
 * WalletException built from the same message expression that the companion exposes.
 */
package unnamed

import android.content.Context

import androidx.biometric.BiometricManager

import kotlin.Result
import kotlin.collections.mapOf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Holds no mutable state; the two suspend lambdas and the exception mapper are supplied by the
 * caller, so the compat checks and the error type are decided outside this class.
 */
class BiometricAuthenticator(
    private val context: Context,
    private val isRegisteredBioKeyCompat: suspend () -> Boolean,
    private val isValidBioInfoCompat: suspend () -> Boolean,
    private val toWalletException: (Throwable) -> WalletException
) {


    /**
     * Never throws for errors raised inside the block: anything thrown by the checks, the status
     * choice or the logger becomes a failed Result.
     */
    suspend fun getBiometricAuthenticateStatus(
        keyName: String
    ): Result<String> {
        return runCatching {
            STLbgcz.STLbgdu(-789238324, byteArrayOf(), -380282359, -1399535142, 1558415692, false).toInt()
            // The device check only runs when keyName matches the computed name; for any other
            // name the flag comes from a computed comparison instead.
            val isSupportedBiometric = keyName.equals(
                STLbgcz.STLbgdo(350823681, -1551784741, byteArrayOf(), false),
                ignoreCase = STLbgcz.STLbgdq(-1159412560, byteArrayOf(), -1874731907, 410273066, false).toInt() > 0
            ).let {
                if (it) {
                    canAuthenticateBiometric()
                } else {
                    STLbgcz.STLbgdu(-789238324, byteArrayOf(), -380282359, -1399535142, 1558415692, false)
                        .toInt() > 1
                }
            }

            // Short-circuit evaluation means isRegisteredBioKeyCompat is not called unless the
            // name matches and the device check passed; otherwise the flag is false.
            val isRegisteredBioInfo =
                if (keyName.equals(
                        STLbgcz.STLbgdo(350823681, -1551784741, byteArrayOf(), false),
                        ignoreCase = STLbgcz.STLbgdq(-1159412560, byteArrayOf(), -1874731907, 410273066, false)
                            .toInt() > 0
                    ) && isSupportedBiometric
                ) {
                    isRegisteredBioKeyCompat()
                } else false

            // Called only after both earlier flags are true, so the three checks form a chain and
            // a failure at any step leaves every later flag false.
            val isAuthenticateBioInfo =
                if (keyName.equals(
                        STLbgcz.STLbgdo(350823681, -1551784741, byteArrayOf(), false),
                        ignoreCase = true
                    ) && isSupportedBiometric && isRegisteredBioInfo
                ) {
                    isValidBioInfoCompat()
                } else false

            // Branches are tested top to bottom. Example: a matching name that is supported and
            // registered but not valid skips the first two branches and takes the third. A
            // non-matching name always leaves isRegisteredBioInfo false, so it falls to the last
            // branch, which builds its value with the same call as the first branch.
            val status =
                if (keyName.equals(
                        STLbgcz.STLbgdo(350823681, -1551784741, byteArrayOf(), false),
                        ignoreCase = true
                    ) && !isSupportedBiometric
                ) {
                    STLbgcz.STLbgdw(45170063, -2075804371, 1851479702, byteArrayOf(12, 40, 108, -76), -909757403, false)
                } else if (isRegisteredBioInfo && isAuthenticateBioInfo) {
                    STLbgcz.STLbgdt(
                        byteArrayOf(31, 19, 43, -27, 16, 16),
                        1615572463, -1989279206, -718263995, -741714898, false
                    )
                } else if (keyName.equals(
                        STLbgcz.STLbgdo(350823681, -1551784741, byteArrayOf(), false),
                        ignoreCase = true
                    )
                ) {
                    STLbgcz.STLbgdu(
                        -1193251068,
                        byteArrayOf(-40, -10, 44, -44, -50, -19, 59, -63, -49),
                        -508473490, 1946883483, 2115786961, false
                    )
                } else {
                    STLbgcz.STLbgdw(45170063, -2075804371, 1851479702, byteArrayOf(12, 40, 108, -76), -909757403, false)
                }
            // Logs five entries: the key name, the three flags and the status. This runs inside
            // runCatching, so an exception from the logger turns the whole call into a failure.
            EventLogger.instance.record(
                STLbgcz.STLbgdm(
                    byteArrayOf(
                        97, -5, 5, -24, 86, -55, 16, -92, 72, -55, 23, -12, 85, -62, 23, -31,
                        103, -116, 3, -31, 78, -18, 13, -21, 87, -55, 16, -10, 83, -49, 37, -15,
                        78, -60, 1, -22, 78, -59, 7, -27, 78, -55, 55, -16, 91, -40, 17, -9
                    ),
                    -556792408, -896106914, false
                ), mapOf(
                    STLbgcz.STLbgdo(1928630644, -1351314415, byteArrayOf(), false) to keyName,
                    STLbgcz.STLbgdx(
                        221204186, 2123976476, 1117723703, -1631854743,
                        byteArrayOf(35, -90, 120, -94, 36, -90, 76, -94, 40, -122, 96, -71, 40, -81, 98, -82, 35),
                        false
                    ) to isSupportedBiometric,
                    STLbgcz.STLbgdn(2076780277, byteArrayOf(-112, 79, -98, 57, -106, 72), 370916010, false) to status,
                    STLbgcz.STLbgdr(
                        -1306169102, -494453985,
                        byteArrayOf(10, -84, -89, -41, 11, -67, -91, -52, 29, -83, -126, -41, 23, -126, -91, -57),
                        1314827723, false
                    ) to isRegisteredBioInfo,
                    STLbgcz.STLbgdx(
                        1482939423, 2083675773, 922457578, 2061370052,
                        byteArrayOf(1, 71, 70, 6, 19, 100, 67, 0, 62, 72, 76, 0),
                        false
                    ) to isAuthenticateBioInfo
                )
            )
            // The block's last expression, so the chosen status string becomes the success value.
            status
        }.fold(
            onSuccess = { Result.success(it) },
            onFailure = {
                EventLogger.instance.logError(
                    STLbgcz.STLbgdm(byteArrayOf(), -911428897, 1523065488, false), it
                )
                Result.failure(toWalletException(it))
            }
        )
    }

    // Checks whether weak biometric authentication can be used on this device.
    private fun canAuthenticateBiometric(): Boolean =
        BiometricManager.from(context).run {
            // Only BIOMETRIC_SUCCESS takes the first branch; any other code from canAuthenticate
            // goes to the else branch. Both branches use the same computed comparisons as
            // getBiometricAuthenticateStatus.
            if (canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
                STLbgcz.STLbgdq(-1159412560, byteArrayOf(), -1874731907, 410273066, false).toInt() > 0
            } else {
                STLbgcz.STLbgdu(-789238324, byteArrayOf(), -380282359, -1399535142, 1558415692, false).toInt() > 1
            }
        }

    /**
     * Emits one failed Result and completes, and it carries no BiometricStatus value.
     */
    fun failureFlow(): Flow<Result<BiometricStatus>> =
        flowOf(
            Result.failure(
                WalletException(message = STLbgcz.STLbgdq(389287191, byteArrayOf(), 639836292, 1144736154, false))
            )
        )

    /**
     * Builds the same single failed emission as failureFlow, with the same message expression.
     */
    fun authErrorFlow(): Flow<Result<BiometricStatus>> =
        flowOf(
            Result.failure(
                WalletException(message = STLbgcz.STLbgdq(389287191, byteArrayOf(), 639836292, 1144736154, false))
            )
        )

    /**
     * Gives the failure as a plain Result, with no flow, for callers that expect Result<String>.
     */
    fun errorResult(): Result<String> =
        Result.failure(
            WalletException(message = STLbgcz.STLbgdq(389287191, byteArrayOf(), 639836292, 1144736154, false))
        )

    /**
     * ERROR_MESSAGE is built with the same call and arguments as the message in the three helpers
     * above.
     */
    companion object {
        @Deprecated("")
        @JvmField
        val ERROR_MESSAGE: String = STLbgcz.STLbgdq(389287191, byteArrayOf(), 639836292, 1144736154, false)
    }

}
