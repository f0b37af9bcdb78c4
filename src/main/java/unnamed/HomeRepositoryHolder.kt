/*
 * Wraps the injected home repository so callers can stop it through dispose.
 */
package unnamed

import javax.inject.Inject

class HomeRepositoryHolder @Inject constructor(
    private val repository: HomeRepositry
) {
    fun dispose() {
        repository.stop()
    }
}
