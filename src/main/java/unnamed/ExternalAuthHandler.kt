/*
 * Forwards an external authentication choice to the repository: authenticate passes the type and
 * security-card flag unchanged to setExternalAuthType.
 */
package unnamed

import com.dalridex.oqf.pinsign.domain.model.OneSignExternalAuthType

import javax.inject.Inject

class ExternalAuthHandler @Inject constructor(
    val authSource: OneSignRepository,
) {

    suspend fun authenticate(type: OneSignExternalAuthType, isSecurityCardAuth: Boolean) {
        authSource.setExternalAuthType(type, isSecurityCardAuth)
    }
}
