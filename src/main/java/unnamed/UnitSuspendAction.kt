/*
 * Declares a suspendable, argument-less action called like a function, returning Result<Unit>.
 */
package unnamed

interface UnitSuspendAction {
    suspend operator fun invoke(): Result<Unit>
}
