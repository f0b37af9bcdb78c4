/*
 * Defines the actions of a biometric authentication flow: an idle action with no data, and a start
 * request carrying the authentication type.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.BioAuthenticateType

sealed interface BioAuthenticateAction {
    data object Idle : BioAuthenticateAction {
        override fun toString(): String =
            StringDecoder.decodeStringC(1702976467, byteArrayOf(), -1730181945, false)
    }

    data class BioAuthenticateStartAuth(val authType: BioAuthenticateType) : BioAuthenticateAction
}
