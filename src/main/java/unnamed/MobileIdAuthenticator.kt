/*
 * Declares a suspending call that asks for an AuthToken for a user name and a server purpose, with
 * an optional token, and reports the outcome as a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AuthToken
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose

public interface MobileIdAuthenticator {
    public suspend fun requestAuthToken(
        userName: String,
        authType: GovernmentMobileIdServerPurpose,
        token: String? = null
    ): Result<AuthToken>
}
