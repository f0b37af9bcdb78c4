/*
 * A suspending loader whose String or failure comes wrapped in Result.
 */
package unnamed

interface StringSource {
    suspend fun loadString(): Result<String>
}
