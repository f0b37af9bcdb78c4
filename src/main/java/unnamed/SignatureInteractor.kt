/*
 * Forwards each call with its Params straight to the injected SignatureUseCase and returns its
 * Result.
 */
package unnamed

import javax.inject.Inject
import kotlin.Result

class SignatureInteractor @Inject constructor(
    private val useCase: SignatureUseCase,
) {
    suspend operator fun invoke(params: Params): Result<Unit> = useCase.execute(params)
}
