/*
 * Suspends on the injected repository's fetch and returns its CredentialResponse unchanged.
 */
package unnamed

import javax.inject.Inject

class CredentialLoader @Inject constructor(
    @JvmField val repository: CredentialRepository
) {
    suspend fun load(): CredentialResponse {
        return repository.fetch()
    }
}
