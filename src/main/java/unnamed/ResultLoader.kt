/*
 * Suspending contract for producing a LoadResult.
 */
package unnamed

interface ResultLoader {
    suspend fun load(): LoadResult
}
