/*
 * Wraps the executor's prerequisite check as a callable returning its Boolean.
 */
package unnamed

internal class RaonPrerequisiteReference(private val receiver: MobileIdExecutor) {

    suspend operator fun invoke(): Boolean = MobileIdExecutor.checkRaonPrerequisite(receiver)
}
