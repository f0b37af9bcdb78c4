/*
 * Exposes the source's suspending Boolean load as a callable use case.
 */
package unnamed

import javax.inject.Inject

class ScreenAvailability @Inject constructor(
    private val repository: AsyncValueSource,
) {
    suspend operator fun invoke(): Boolean = repository.load()
}
