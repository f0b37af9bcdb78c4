/*
 * Turns the device's readiness for strong (class 3) biometric authentication into the domain's
 * DeviceBioStatus. Each call asks BiometricManager afresh, so the result tracks enrollment or
 * hardware changes without any cached state.
 */
package unnamed

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt.ERROR_LOCKOUT
import androidx.biometric.BiometricPrompt.ERROR_LOCKOUT_PERMANENT
import com.dalridex.oqf.core.domain.model.DeviceBioStatus
import com.dalridex.oqf.core.domain.provider.DeviceBioStatusProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class BiometricStatusProvider @Inject constructor(
    @ApplicationContext private val context: Context
) : DeviceBioStatusProvider {

    override fun getStrongStatus(): DeviceBioStatus {
        val biometricManager = BiometricManager.from(context)
        // Only BIOMETRIC_STRONG is asked for, so a device whose biometrics count as weak gets a
        // non-success code here.
        val canAuthenticate = biometricManager.canAuthenticate(
            BIOMETRIC_STRONG
        )
        Timber.d("canAuthenticate : $canAuthenticate")

        // Several codes share one status: unsupported and no-hardware both give Unsupported, as
        // does any code not listed below.
        return when (canAuthenticate) {
            BIOMETRIC_SUCCESS -> DeviceBioStatus.Enrolled
            BIOMETRIC_ERROR_UNSUPPORTED -> DeviceBioStatus.Unsupported
            // The two lockout cases compare against BiometricPrompt error constants, matched by
            // their integer value.
            ERROR_LOCKOUT -> DeviceBioStatus.EnrolledLockout
            ERROR_LOCKOUT_PERMANENT -> DeviceBioStatus.EnrolledLockoutPermanent
            BIOMETRIC_ERROR_NO_HARDWARE -> DeviceBioStatus.Unsupported
            // Conditions that may pass, such as busy hardware or a pending security update, give
            // Unavailable, so callers can tell them apart from devices without biometrics.
            BIOMETRIC_ERROR_HW_UNAVAILABLE -> DeviceBioStatus.Unavailable
            BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> DeviceBioStatus.Unavailable
            // The hardware works, but no strong biometric is enrolled yet.
            BIOMETRIC_ERROR_NONE_ENROLLED -> DeviceBioStatus.NoneEnrolled
            else -> DeviceBioStatus.Unsupported
        }
    }
}
