package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Observes the GHC health grade results and forwards each one to the pending callback.
 */
class RequestHealthGradeToGhcCoroutine(
    private val requester: HealthGradeRequester,
    private val callbackId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        requester.repositories.ghcRepository.observeResults()
            .collect(RequestHealthGradeToGhcCollector(requester, callbackId))
    }
}
