/*
 * Runs strong-biometric verification and registration through BiometricPrompt, each behind a
 * device status check. The four public suspend entry points differ only in whether a Fragment or a
 * FragmentActivity hosts the prompt. They wrap a prompt factory in BiometricPromptProvider and
 * pass it to verifyWithBiometric or registerWithBiometric. Those methods check device status, get
 * a CryptoObject from keyManager, show the prompt inside a callbackFlow, and suspend until
 * BiometricAuthCallback sends its first result. checkStatus repeats the status and key checks
 * without showing a prompt.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dalridex.oqf.core.domain.model.DeviceBioStatus
import com.dalridex.oqf.core.domain.usecase.GetDeviceStrongBioStatusUseCase
import com.dalridex.oqf.pinsign.R
import com.dalridex.oqf.pinsign.manager.model.BiometricStatusError
import com.dalridex.oqf.pinsign.manager.model.OneSignBioKeyError
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import timber.log.Timber

/**
 * 생체 인증 매니저
 *
 * 과정:
 * 1. 기기 생체인식 상태 확인
 * 2. 생체 인증용 기기키 생성/조회
 * 3. BiometricPrompt로 인증 후 결과 반환
 */

class BiometricAuthManager @Inject constructor(
    private val keyManager: OneSignBioKeyManager,
    private val statusUseCase: GetDeviceStrongBioStatusUseCase
) {

    /**
     * Maps every DeviceBioStatus to an AuthResult. Only Enrolled passes; each of the other five
     * becomes a Failure carrying the matching BiometricStatusError, so callers can stop before
     * touching any key.
     */
    private fun checkDeviceStatus(): AuthResult =
        when (statusUseCase()) {
            DeviceBioStatus.Enrolled -> AuthResult.Success
            DeviceBioStatus.EnrolledLockout -> AuthResult.Failure(BiometricStatusError.ENROLLED_LOCKOUT)
            DeviceBioStatus.EnrolledLockoutPermanent -> AuthResult.Failure(BiometricStatusError.ENROLLED_LOCKOUT_PERMANENT)
            DeviceBioStatus.NoneEnrolled -> AuthResult.Failure(BiometricStatusError.NONE_ENROLLED)
            DeviceBioStatus.Unavailable -> AuthResult.Failure(BiometricStatusError.UNAVAILABLE)
            DeviceBioStatus.Unsupported -> AuthResult.Failure(BiometricStatusError.UNSUPPORTED)
        }


    /**
     * Returns a PinSignError in every outcome, success included. A status failure becomes
     * AuthError, a key problem becomes BiometricKeyError, and a prompt that is shown ends with
     * whatever BiometricAuthCallback sends.
     */
    private suspend fun verifyWithBiometric(
        context: Context,
        createPrompt: BiometricPromptProvider
    ): PinSignError {
        val statusResult = checkDeviceStatus()

        if (statusResult is AuthResult.Failure) {
            return PinSignError.AuthError(statusResult.error)
        }

        // getCryptoObject reads the existing key. The Changed and NotGenerated results skip the
        // prompt entirely.
        return when (val cryptoResult = keyManager.getCryptoObject()) {
            is BiometricResult.Success -> {
                val cryptObject = cryptoResult.data
                // callbackFlow plus first() turns the callback API into one suspending result. The
                // first trySend ends collection, which cancels the flow and runs awaitClose,
                // dismissing the prompt; later callbacks are dropped.
                callbackFlow<PinSignError> {
                    val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                        .setTitle(context.getString(R.string.onesign_bio_prompt_verification_title))
                        .setNegativeButtonText(context.getString(R.string.onesign_cancel_label))
                        .build()
                    // The first lambda runs only after a validated success and sends
                    // PinSignError.Unknown. The second carries every error, including a crypto
                    // mismatch.
                    val callback = BiometricAuthCallback(
                        cryptObject,
                        context.resources,
                        { trySend(PinSignError.Unknown) },
                        { error -> trySend(PinSignError.PromptError(error)) }
                    )
                    val prompt = createPrompt.createPrompt(callback)
                    // The same cryptObject goes to authenticate and to the callback, because
                    // validateAuthResult compares the result's crypto against it.
                    prompt.authenticate(promptInfo, cryptObject)
                    // callbackFlow requires awaitClose to keep the flow open until a result
                    // arrives. Its block cancels the prompt when collection ends or the calling
                    // coroutine is cancelled.
                    awaitClose { prompt.cancelAuthentication() }
                }.first()
            }

            is BiometricResult.BiometricChanged -> {
                PinSignError.BiometricKeyError(OneSignBioKeyError.Changed)
            }

            BiometricResult.BiometricInvalid -> {
                Timber.d(STLbgcz.STLbgdp(byteArrayOf(), -437864880, 104012893, -981849244, false))
                PinSignError.BiometricKeyError(OneSignBioKeyError.NotGenerated)
            }
        }
    }


    /**
     * After a passing status check, this creates a new key through createCryptoObject and shows a
     * prompt with the registration title. A validated success sends AuthIdle.INSTANCE and errors
     * send AuthIdle.PromptError. The early status return happens before any key exists.
     */
    private suspend fun registerWithBiometric(
        context: Context,
        createPrompt: BiometricPromptProvider
    ): AuthIdle {
        val statusResult = checkDeviceStatus()
        if (statusResult is AuthResult.Failure) {
            return AuthIdle.AuthError(statusResult.error)
        }

        val crypto = keyManager.createCryptoObject()
        return callbackFlow<AuthIdle> {
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .setTitle(context.getString(R.string.onesign_bio_prompt_registration_title))
                .setNegativeButtonText(context.getString(R.string.onesign_cancel_label))
                .build()
            val callback = BiometricAuthCallback(
                crypto,
                context.resources,
                { trySend(AuthIdle.INSTANCE) },
                { error -> trySend(AuthIdle.PromptError(error)) }
            )
            val prompt = createPrompt.createPrompt(callback)
            prompt.authenticate(promptInfo, crypto)
            awaitClose { prompt.cancelAuthentication() }
        }.onEach { result ->
            // 등록이 성공하지 않으면 생성한 키를 삭제
            if (!result.idle) {
                // onEach runs before first() hands the value back, so the key is deleted before
                // the caller sees the result.
                keyManager.deleteKey()
            }
        }.first()

    }


    /**
     * 인증 결과가 유효하지 않으면 true
     */
    private fun validateAuthResult(
        result: BiometricPrompt.AuthenticationResult,
        origCrypto: BiometricPrompt.CryptoObject
    ): Boolean {
        // Only the UNKNOWN and BIOMETRIC authentication types are accepted; any other type, such
        // as a device credential result, is rejected.
        val allowedTypes = listOf(
            BiometricPrompt.AUTHENTICATION_RESULT_TYPE_UNKNOWN,
            BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC
        )

        if (!allowedTypes.contains(result.authenticationType))
            return true

        val resultCrypto = result.cryptoObject

        // A result without a CryptoObject is rejected.
        if (resultCrypto == null)
            return true

        // The first non-null primitive of the original object decides, checked in the order
        // cipher, signature, then mac. The result must carry an equal one under Kotlin !=.
        // Example: the original holds a cipher and the result returns that same cipher, so the
        // method returns false and the result is accepted. An original with none of the three is
        // always rejected.
        when {
            origCrypto.cipher != null ->
                return origCrypto.cipher != resultCrypto.cipher
            origCrypto.signature != null ->
                return origCrypto.signature != resultCrypto.signature
            origCrypto.mac != null ->
                return origCrypto.mac != resultCrypto.mac
            else -> return true
        }
    }


    /**
     * Translates BiometricPrompt callbacks into one call of onResult or onCancel.
     * onAuthenticationFailed only counts attempts and never ends the prompt.
     */
    inner class BiometricAuthCallback(
        private val cryptoObject: BiometricPrompt.CryptoObject,
        private val resources: Resources,
        private val onCancel: () -> Unit,
        private val onResult: (AuthError) -> Unit
    ) : BiometricPrompt.AuthenticationCallback() {

        /**
         * Counts rejected biometric attempts for this prompt instance and is reported only in
         * lockout errors.
         */
        private var failedCount: Int = 0


        override fun onAuthenticationError(
            errorCode: Int,
            errString: CharSequence
        ) {
            // Cancellation by the negative button, the system or the user becomes
            // AuthError.Unknown. A lockout becomes LockoutError with a permanent flag and a flag
            // for whether any attempt failed here; for example, two failures then ERROR_LOCKOUT
            // gives permanent false and failed true. Any other code becomes CodedError with the
            // code as text.
            val result = when (errorCode) {
                BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                BiometricPrompt.ERROR_CANCELED,
                BiometricPrompt.ERROR_USER_CANCELED -> AuthError.Unknown

                BiometricPrompt.ERROR_LOCKOUT,
                BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                    AuthError.LockoutError(
                        errString.toString(),
                        errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT,
                        failedCount != 0
                    )
                }


                else -> AuthError.CodedError(errorCode.toString(), errString.toString())
            }
            onResult(result)
        }

        override fun onAuthenticationFailed() {
            failedCount++
            Timber.d("onAuthenticationFailed : $failedCount")
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            // Success passes on only after the crypto check. A mismatch becomes a CodedError with
            // the auth-failed message; otherwise onCancel delivers the success value of the
            // calling flow.
            if (validateAuthResult(result, cryptoObject)) {
                val code = STLbgcz.STLbgdr(1589063768, 2135554241, byteArrayOf(), 1514825906, false)
                val msg = resources.getString(R.string.onesign_bio_error_auth_failed_msg)
                onResult(AuthError.CodedError(code, msg))
            } else {
                onCancel()
            }
        }
    }

    /**
     * Lets the verify and register flows build a prompt around their own callback without knowing
     * the host type.
     */
    fun interface BiometricPromptProvider {
        fun createPrompt(callback: BiometricPrompt.AuthenticationCallback): BiometricPrompt

    }

    private fun createFragmentPrompt(
        fragment: Fragment,
        callback: BiometricPrompt.AuthenticationCallback
    ): BiometricPrompt {
        // Prompt callbacks run on the main thread through this executor.
        val executor = ContextCompat.getMainExecutor(fragment.requireContext())
        return BiometricPrompt(fragment, executor, callback)
    }

    private fun createActivityPrompt(
        activity: FragmentActivity,
        callback: BiometricPrompt.AuthenticationCallback
    ): BiometricPrompt {
        val executor = ContextCompat.getMainExecutor(activity)
        return BiometricPrompt(activity, executor, callback)
    }


    private fun createFragmentPromptAlt(
        fragment: Fragment,
        callback: BiometricPrompt.AuthenticationCallback
    ): BiometricPrompt {
        val executor = ContextCompat.getMainExecutor(fragment.requireContext())
        return BiometricPrompt(fragment, executor, callback)
    }

    private fun createActivityPromptAlt(
        activity: FragmentActivity,
        callback: BiometricPrompt.AuthenticationCallback
    ): BiometricPrompt {
        val executor = ContextCompat.getMainExecutor(activity)
        return BiometricPrompt(activity, executor, callback)
    }

    /**
     * Verification hosted by a fragment; requireContext throws if the fragment is not attached.
     */
    suspend fun verifyFragment(
        fragment: Fragment
    ): PinSignError {
        val fragmentBioProvider =
            BiometricPromptProvider { callback -> createFragmentPrompt(fragment, callback) }
        return verifyWithBiometric(fragment.requireContext(), fragmentBioProvider)
    }

    suspend fun verifyActivity(
        activity: FragmentActivity
    ): PinSignError {
        val fragmentBioProvider =
            BiometricPromptProvider { callback -> createActivityPrompt(activity, callback) }
        return verifyWithBiometric(activity, fragmentBioProvider)
    }

    suspend fun registerFragment(
        fragment: Fragment
    ): AuthIdle {
        val fragmentBioProvider =
            BiometricPromptProvider { callback -> createFragmentPromptAlt(fragment, callback) }
        return registerWithBiometric(fragment.requireContext(), fragmentBioProvider)
    }

    suspend fun registerActivity(
        activity: FragmentActivity
    ): AuthIdle {
        val fragmentBioProvider =
            BiometricPromptProvider { callback -> createActivityPromptAlt(activity, callback) }
        return registerWithBiometric(activity, fragmentBioProvider)
    }


    /**
     * Runs the same status and key checks as verification but shows no prompt. A usable key is
     * reported as PinSignError.Unknown, the same value verification sends on success.
     */
    fun checkStatus(): PinSignError {
        val statusResult = checkDeviceStatus()
        if (statusResult is AuthResult.Failure) {
            return PinSignError.AuthError(statusResult.error)
        }

        return when (keyManager.getCryptoObject()) {
            is BiometricResult.Success -> PinSignError.Unknown
            is BiometricResult.BiometricInvalid -> PinSignError.BiometricKeyError(error = OneSignBioKeyError.NotGenerated)
            is BiometricResult.BiometricChanged -> PinSignError.BiometricKeyError(error = OneSignBioKeyError.Changed)
        }
    }

}
