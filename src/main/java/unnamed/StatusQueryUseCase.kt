/*
 * Exposes status lookup by wallet token handle, delegating directly to
 * StatusRepository.fetchStatus.
 */
package unnamed

import javax.inject.Inject

class StatusQueryUseCase @Inject constructor(
    private val _statusQuery: StatusRepository
) {
    suspend fun queryStatus(walletTokenHandle: String): StatusResult {
        return _statusQuery.fetchStatus(walletTokenHandle)
    }
}
