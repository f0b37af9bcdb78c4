/*
 * Moves the flow to a step by storing it in the token repository.
 */
package unnamed

import javax.inject.Inject

class StepController @Inject constructor(
    private val tokenRepository: TokenRepository
) {
    fun goToStep(step: Int) {
        tokenRepository.setStep(step)
    }
}
