/*
 * A suspend function type that can also report availability and a current value without
 * suspending.
 */
package unnamed

interface SuspendValueProvider<out T> : suspend () -> T {
    fun isAvailable(): Boolean

    fun currentValue(): T

    override suspend fun invoke(): T
}
