/*
 * Groups PIN-sign failures into one sealed type, so a when over PinSignError can be exhaustive.
 * Three wrappers each carry a cause from biometric status, authentication or biometric key
 * handling, and Unknown covers the rest.
 */
package unnamed

import com.dalridex.oqf.pinsign.manager.model.BiometricStatusError
import com.dalridex.oqf.pinsign.manager.model.OneSignBioKeyError

sealed interface PinSignError {
    data class StatusError(val cause: BiometricStatusError) : PinSignError
    data class AuthError(val cause: unnamed.AuthError) : PinSignError
    data class BiometricKeyError(val cause: OneSignBioKeyError) : PinSignError
    object Unknown : PinSignError {
        /**
         * Yields -403076617 when the STLbgdu result exceeds -403076618, otherwise -403076618.
         */
        override fun hashCode(): Int =
            if (STLbgcz.STLbgdu(1497251361, byteArrayOf(), -1949728012, 1889908098, 857021789, false)
                    .toInt() > -403076618
            ) -403076617 else -403076618

        override fun toString(): String = STLbgcz.STLbgdo(-832355201, 1732379853, byteArrayOf(), false)
    }
}
