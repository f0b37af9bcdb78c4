/*
 * A suspending action with no value that reports success or failure as a Result.
 */
package unnamed

interface UnitTask {
    suspend fun execute(): Result<Unit>
}
