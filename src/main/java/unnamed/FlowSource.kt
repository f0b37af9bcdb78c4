/*
 * Exposes the repository's offer flow; each read of offers calls getOfferFlow again.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FlowSource @Inject constructor(
    private val dataSource: OfferRepository
) {
    val offers : Flow<OfferItem>
        get() = dataSource.getOfferFlow()
}
