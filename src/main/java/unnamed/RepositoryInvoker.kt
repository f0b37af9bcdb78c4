/*
 * Each invocation runs the repository sync first, then the cloud-backup availability check.
 */
package unnamed

import javax.inject.Inject

class RepositoryInvoker @Inject constructor(
    private val repository: OneSignRepository
) {

    suspend operator fun invoke() {
        repository.sync()
        repository.isCloudBackupAvailable()
    }
}
