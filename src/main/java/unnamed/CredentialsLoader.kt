/*
 * Implements CredentialsPort by passing the nullable request credential and return URL straight to
 * the injected source, returning its Result unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import jakarta.inject.Inject
import kotlin.Result

class CredentialsLoader @Inject constructor(
    @JvmField val source: CredentialsSource,
) : CredentialsPort {
    override suspend fun load(requestCredential: String?, returnUrl: String?): Result<AvailableCredentials> {
        return source.fetchAvailableCredentials(requestCredential, returnUrl)
    }
}
