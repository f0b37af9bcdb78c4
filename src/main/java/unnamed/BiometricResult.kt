/*
 * Models a biometric outcome as one of three cases: a crypto object, an invalidated key, or
 * unknown.
 */
package unnamed

import android.security.keystore.KeyPermanentlyInvalidatedException
import androidx.biometric.BiometricPrompt

sealed interface BiometricResult {
    data class Success(
        val data: BiometricPrompt.CryptoObject,
    ) : BiometricResult

    data class BiometricChanged(
        val cause: KeyPermanentlyInvalidatedException,
    ) : BiometricResult

    data object Unknown : BiometricResult
}
