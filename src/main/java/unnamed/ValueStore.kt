/*
 * A suspending contract for persisting one String value and reading it back.
 */
package unnamed

interface ValueStore {
    suspend fun store(value: String): Result<Unit>
    suspend fun load(): String
}
