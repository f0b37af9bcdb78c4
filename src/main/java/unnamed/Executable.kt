/*
 * Contract for a suspending action that reports success or failure through Result<Unit>.
 */
package unnamed

interface Executable {
    suspend fun execute(): Result<Unit>
}
