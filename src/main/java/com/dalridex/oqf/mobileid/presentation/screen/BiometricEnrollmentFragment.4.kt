/*
 * A dialog fragment that, when biometric authentication is exceeded, cancels the biometric prompt
 * and falls back to a PIN dialog whose confirmation starts enrollment. The shared flags
 * isDismissed and pinFallbackShown gate that fallback, so it runs at most once and not after
 * dismissal. Helpers report whether the host or dialog window has focus and whether fingerprint
 * hardware with enrolled prints exists.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.hardware.fingerprint.FingerprintManager
import androidx.annotation.StringRes
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.mobileid.R
import kotlinx.coroutines.launch
import unnamed.StringDecoder
import unnamed.showPinByScenario

internal class BiometricEnrollmentFragment : DialogFragment() {
    @JvmField
    var isDismissed = false

    @JvmField
    var pinFallbackShown = false

    @JvmField
    var biometricPrompt: BiometricPrompt? = null

    // Cancels the biometric prompt and shows the PIN dialog, at most once.
    private fun handleBioAuthenticateExceeded(
        @StringRes messageRes: Int = R.string.mobile_id_bio_auth_exceeded_message
    ) {
        // Returns early when fallback is disallowed, already shown, or the fragment is dismissed.
        if (!isPinFallbackAllowed() || pinFallbackShown || isDismissed) return

        // The flag is set before the coroutine launches, so repeat calls are ignored while the PIN
        // dialog is still pending.
        pinFallbackShown = true
        biometricPrompt?.cancelAuthentication()
        viewLifecycleOwner.lifecycleScope.launch {
            // State is rechecked because the fragment may be detached or dismissed between launch
            // and execution.
            if (!isAdded || isDismissed) return@launch

            val fragmentManager = parentFragmentManager
            val title = getString(messageRes)
            val confirmText = getString(R.string.mobile_id_confirm)
            val sender = StringDecoder.decodeString(
                1698013447, byteArrayOf(), -2088381014, -1989555910, 1364312, false
            )
            fragmentManager.showPinByScenario(
                title = title,
                complete = confirmText,
                cancelable = false,
                sender = sender,
                listener = {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Any exception from startEnrollment is reported as an enrollment-failure
                        // result instead of escaping the coroutine.
                        runCatching {
                            startEnrollment()
                        }.onFailure {
                            notifyResultAndDismiss(false, MobileIdResult.ERROR_BIOMETRIC_ENROLL_FAILED)
                        }
                    }
                }
            )
        }
    }

    private fun hasBiometricHostFocus(): Boolean {
        // The activity window is checked first, and the dialog window is checked only as a
        // fallback. A missing window makes either chain yield false.
        val hostFocused = activity?.window?.decorView?.hasWindowFocus() == true
        if (hostFocused) return true

        return dialog?.window?.decorView?.hasWindowFocus() == true
    }

    @Suppress("DEPRECATION")
    private fun hasEnrolledFingerprint(): Boolean {
        // Yields false when the service is absent, the hardware is missing, or any call throws,
        // for example requireContext on a detached fragment.
        return runCatching {
            val fingerprintManager = requireContext()
                .getSystemService(FingerprintManager::class.java)
                ?: return false
            fingerprintManager.isHardwareDetected &&
                fingerprintManager.hasEnrolledFingerprints()
        }.getOrDefault(false)
    }
}
