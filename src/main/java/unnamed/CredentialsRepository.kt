/*
 * Suspends and returns the available credentials, or a failure, inside Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials

interface CredentialsRepository {
  suspend fun fetchAvailableCredentials(clientId: String, accessToken: String): Result<AvailableCredentials>
}
