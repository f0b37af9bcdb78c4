/*
 * Forwards an offer field value and its group id model to the injected recognizer repository.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.domain.model.OfferFieldGroupIdModel
import javax.inject.Inject

class OfferFieldGroupProcessor @Inject constructor(
    private val recognizerRepository: RecognizerRepository
) {
    /**
     * Suspends until the repository's submitOfferField returns; any exception it throws reaches
     * the caller.
     */
    suspend fun process(model: OfferFieldGroupIdModel, fieldValue: String) {
        recognizerRepository.submitOfferField(model, fieldValue)
    }
}
