/*
 * Use case that asks HomeRepository to refresh home data and suspends until it finishes.
 */
package unnamed

import javax.inject.Inject

class HomeRefreshUseCase @Inject constructor(
    private val repository: HomeRepository
) {
    suspend fun refresh() {
        repository.refreshHome()
    }
}
