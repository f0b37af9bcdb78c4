/*
 * Syncing only clears the recognizer repository's cache.
 */
package unnamed

import javax.inject.Inject

class FaceTokenSyncer @Inject constructor(
    private val recognizerRepository: RecognizerRepository
) {
    suspend fun sync() {
        recognizerRepository.clearCache()
    }
}
