/*
 * Submits a request payload through the repository in a suspending call and returns the
 * repository's Result unchanged.
 */
package unnamed

import javax.inject.Inject

import kotlin.Result
import kotlin.Unit

class SubmitRequestUseCase @Inject constructor(
    private val repository: RequestRepository
) {
    suspend operator fun invoke(request: RequestPayload): Result<Unit> {
        return repository.submit(request)
    }
}
