/*
 * Submits a home component model through HomeComponentRepository and passes its Result straight
 * back to the caller.
 */
package unnamed

import javax.inject.Inject

class SubmitHomeComponentUseCase @Inject constructor(
    private val repository: HomeComponentRepository
) {
    suspend operator fun invoke(body: HomeComponentPluginModel): Result<Unit> {
        return repository.submit(body)
    }
}
