/*
 * Models an authentication outcome: success, or failure carrying a BiometricStatusError.
 */
package unnamed

import com.dalridex.oqf.pinsign.manager.model.BiometricStatusError

sealed interface AuthResult {
    data object Success2 : AuthResult

    data class Failure(val error: BiometricStatusError) : AuthResult
}
