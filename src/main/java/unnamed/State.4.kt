/*
 * Models a loading, loaded or failed value; with out T, Loading and Failed (typed Nothing) serve
 * as any State<T>.
 */
package unnamed

public sealed interface State<out T> {
    object Loading : State<Nothing> {
        override fun equals(other: Any?): Boolean = this === other || other is Loading

        override fun hashCode(): Int = 1741561646

        override fun toString(): String =
            STLbgcz.STLbgdv(978804160, 431106988, byteArrayOf(), -1373096617, -725159928, false)
    }

    data class Initialized<T>(val value: T) : State<T>
    data class Failed(val exception: Throwable) : State<Nothing>
}
