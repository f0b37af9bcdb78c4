/*
 * Wraps the coordinator's authenticate call as an invokable use case, passing its Result through
 * unchanged.
 */
package unnamed

import javax.inject.Inject

class Service2 @Inject constructor(
    private val repository: BioPromptCoordinator
) {
    suspend operator fun invoke(userId: String): Result<Unit> {
        return repository.authenticate(userId)
    }
}
