/*
 * Shows a biometric prompt for an enrollment type and turns its callbacks into a result or a PIN
 * fallback. showPrompt builds the prompt info and stores the prompt in biometricPrompt. It then
 * authenticates, with a crypto object when useCrypto is set. The public fields are state shared
 * between the callbacks and the rest of the fragment: authenticationDone and pinFallbackStarted
 * make later callbacks return early, failureCount counts rejected attempts, and retryPending marks
 * an interrupted prompt that is waiting to be resumed.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.dalridex.oqf.mobileid.R
import unnamed.ObfuscatedLogger
import unnamed.PromptCallDispatcher
import unnamed.StringDecoder

class BiometricEnrollmentFragment : DialogFragment() {
    /**
     * Holds the live prompt. It is set just before authenticate and cleared to null when the user
     * cancels or the prompt is interrupted, so a null value here means no prompt is pending.
     */
    @JvmField
    var biometricPrompt: BiometricPrompt? = null

    @JvmField
    var pinFallbackStarted: Boolean = false

    /**
     * Counts rejected biometric attempts. Nothing in showPrompt resets it, so the count carries
     * over into later prompts shown by the same fragment.
     */
    @JvmField
    var failureCount: Int = 0

    @JvmField
    var retryPending: Boolean = false

    @JvmField
    var authenticationDone: Boolean = false

    /**
     * Call this only while the fragment is attached, because requireContext throws otherwise. Each
     * call replaces biometricPrompt with a new prompt.
     */
    private fun showPrompt(
        enrollmentType: String,
        authenticators: Int,
        useCrypto: Boolean,
    ) {
        // The prompt title depends on the enrollment type
        val title = when (enrollmentType) {
            StringDecoder.decode(byteArrayOf(), -1534115751, 810780147, 734103222, -936863820, false) ->
                StringDecoder.decode(-445693362, -1925835223, byteArrayOf(), 1337478314, false)

            StringDecoder.decode(byteArrayOf(), 2075339563, -797244252, 1672783627, false) ->
                StringDecoder.decode(-1924369720, byteArrayOf(), -1198061691, 1428772322, false)

            StringDecoder.decode(721844158, byteArrayOf(), -975733227, -568301638, false) ->
                StringDecoder.decode(-1912946848, byteArrayOf(), -1555294457, 1628869896, false)

            else -> StringDecoder.decode(byteArrayOf(), 284074551, 1516611486, false)
        }
        val promptBuilder = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setNegativeButtonText(
                StringDecoder.decode(-1200292505, -1527455931, 1132105739, -609920277, byteArrayOf(), false),
            )
        // The builder is passed through the dispatcher with no arguments. The return value is cast
        // back to a builder so the chain can continue, and any other return type would throw
        // ClassCastException.
        val promptInfo = (
            PromptCallDispatcher.dispatch(
                promptBuilder,
                PromptCallDispatcher.BUILDER_NO_ARG_CALL,
                arrayOf<Any?>(),
            ) as BiometricPrompt.PromptInfo.Builder
            )
            .setAllowedAuthenticators(authenticators)
            .build()

        // Because the main executor is used, every callback below runs on the main thread. That is
        // why they can read isResumed and change the shared fields without locking.
        val executor = ContextCompat.getMainExecutor(requireContext())
        val prompt = BiometricPrompt(
            this,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    if (authenticationDone) {
                        return
                    }
                    // When crypto is used, a biometric match alone is not enough. The returned
                    // crypto object must also pass verification, or the result is reported as a
                    // failure.
                    if (useCrypto && !verifyAuthenticatedCryptoResult(result.cryptoObject)) {
                        ObfuscatedLogger.warn(
                            "[BIO prompt] authenticated crypto verification failed. enrollmentType=$enrollmentType",
                        )
                        setResult(false, StringDecoder.decode(byteArrayOf(), 1351036987, 955643666, 91159368, false))
                        return
                    }
                    ObfuscatedLogger.info(
                        StringDecoder.decode(-865017414, 1893157769, byteArrayOf(), 143566754, false),
                        "[BIO prompt] success enrollmentType=$enrollmentType, authenticators=$authenticators, crypto=$useCrypto",
                    )
                    setResult(true, StringDecoder.decode(1359195559, byteArrayOf(), -2033757494, 1692777119, false))
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Once a result is set or the PIN fallback has started, further errors are
                    // ignored, so only one outcome is ever reported.
                    if (authenticationDone || pinFallbackStarted) return
                    ObfuscatedLogger.info(
                        StringDecoder.decode(-865017414, 1893157769, byteArrayOf(), 143566754, false),
                        "[BIO prompt] error enrollmentType=$enrollmentType, authenticators=$authenticators, crypto=$useCrypto, code=$errorCode, message=$errString",
                    )
                    when (errorCode) {
                        // An explicit cancel ends the flow directly. It clears any pending retry
                        // and never falls through to the PIN fallback logic below.
                        BiometricPrompt.ERROR_USER_CANCELED,
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                        -> {
                            retryPending = false
                            biometricPrompt = null
                            setResult(
                                false,
                                StringDecoder.decode(1316435710, byteArrayOf(), 1696711482, 1872386972, false),
                                errorCode,
                            )
                            return
                        }

                        (if (StringDecoder.decode(-1108945839, -1215220158, byteArrayOf(-47), false).toInt() > 4) 5 else 4) -> {
                            // The prompt was interrupted while the host was not in front; retry once it is back
                            if (!isResumed || !hasBiometricHostFocus()) {
                                biometricPrompt = null
                                retryPending = true
                                ObfuscatedLogger.info(
                                    StringDecoder.decode(1980877038, byteArrayOf(), 1032544016, false),
                                    StringDecoder.decode(1179799779, byteArrayOf(), 1725383308, -1660151601, false),
                                )
                                // The resume is posted to the decor view so it runs after the
                                // current callback returns. If there is no activity or window,
                                // nothing is posted and retryPending stays true.
                                activity?.window?.decorView?.post {
                                    resumeInterruptedPrompt()
                                }
                                return
                            }
                        }
                    }
                    // Errors are handled in this order: an exceeded case goes to the fallback
                    // without a message id; otherwise the fallback is used with the unavailable
                    // message if allowed; otherwise the raw error text and code are reported.
                    if (shouldHandleBioExceeded(errorCode, errString.toString())) {
                        handleBioAuthenticateExceeded()
                    } else {
                        when {
                            isPinFallbackAllowed() -> handleBioAuthenticateExceeded(R.string.mobile_id_bio_auth_unavailable_message)
                            else -> setResult(false, errString.toString(), errorCode)
                        }
                    }
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    if (authenticationDone || pinFallbackStarted) return
                    failureCount += 1
                    ObfuscatedLogger.info(
                        StringDecoder.decode(-865017414, 1893157769, byteArrayOf(), 143566754, false),
                        "[BIO prompt] failed enrollmentType=$enrollmentType, authenticators=$authenticators, crypto=$useCrypto, count=$failureCount/5",
                    )
                    // The threshold is 5 or 6, depending on the decoded value. For example, with a
                    // threshold of 5, the fifth rejected attempt triggers the fallback, but only
                    // if a PIN fallback is allowed. Otherwise, failures only increment the count.
                    if (
                        isPinFallbackAllowed() &&
                        failureCount >= if (StringDecoder.decode(-1108945839, -1215220158, byteArrayOf(-47), false).toInt() <= 6) 5 else 6
                    ) {
                        handleBioAuthenticateExceeded()
                    }
                }
            },
        )
        // The prompt is stored before authenticate so the error callback can clear it.
        biometricPrompt = prompt

        if (useCrypto) {
            val cryptoObject = getCryptoObjectForBiometric(enrollmentType)
            if (cryptoObject != null) {
                prompt.authenticate(promptInfo, cryptoObject)
            } else if (!pinFallbackStarted) {
                if (isPinFallbackAllowed()) {
                    handleBioAuthenticateExceeded(R.string.mobile_id_bio_auth_unavailable_message)
                } else {
                    setResult(false, StringDecoder.decode(841472082, 861033062, 430079942, byteArrayOf(), false))
                }
            }
        } else {
            prompt.authenticate(promptInfo)
        }
    }
}
