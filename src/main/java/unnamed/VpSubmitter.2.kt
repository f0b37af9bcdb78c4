/*
 * Suspending submission keyed by session and access token, returning Unit or a
 * OneSignPatternAuthError.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignPatternAuthError
import com.dalridex.oqf.core.domain.model.DomainResult

interface VpSubmitter {
    suspend fun submit(
        sessionId: String,
        accessToken: String,
    ): DomainResult<Unit, OneSignPatternAuthError>
}
