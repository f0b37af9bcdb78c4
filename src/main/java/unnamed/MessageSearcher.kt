/*
 * Forwards a search query unchanged to the injected SearchRepository and returns its results.
 */
package unnamed

import javax.inject.Inject

class MessageSearcher
@Inject
constructor(
    @JvmField val repository: SearchRepository,
) {
    suspend fun search(message: String): List<SearchResult> {
        return repository.search(message)
    }
}
