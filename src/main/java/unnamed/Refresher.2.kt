/*
 * Exposes the repository refresh as a callable object that passes refreshAll through and returns
 * the repository's Result unchanged.
 */
package unnamed

import javax.inject.Inject

class Refresher @Inject constructor(
    private val repository: RefreshRepository,
) {
    suspend operator fun invoke(refreshAll: Boolean): Result<Unit> {
        return repository.refresh(refreshAll)
    }
}
