/*
 * Supplies face tokens by delegating to the repository's presentation fetch.
 */
package unnamed

import javax.inject.Inject

class ListFetcher @Inject constructor(
    private val delegate: PresentationRepository
) : FaceTokenLoader {
    override suspend fun loadFaceTokens() = delegate.fetchPresentations()
}
