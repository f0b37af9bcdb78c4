/*
 * Implements CheckUseCase by passing the three nullable strings unchanged to CheckRepository.check
 * and returning its Result.
 */
package unnamed

import javax.inject.Inject

class CheckUseCaseImpl @Inject constructor(
    private val repository: CheckRepository,
) : CheckUseCase {

    override suspend fun invoke(first: String?, second: String?, third: String?): Result<Boolean> {
        return repository.check(first, second, third)
    }
}
