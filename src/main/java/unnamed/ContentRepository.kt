/*
 * Passes each content fetch by URL straight to the injected data source, unchanged.
 */
package unnamed

import javax.inject.Inject

class ContentRepository @Inject constructor(
    val source: ContentDataSource
) {
    suspend fun fetchContent(url: String): String {
        return source.fetch(url)
    }
}
