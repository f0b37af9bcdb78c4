/*
 * Models an outcome as a success holding data or a failure holding an error; the failure is typed
 * with Nothing so it fits any result type.
 */
package unnamed

internal sealed interface OperationResult<out T> {
    data class OperationSuccess<T>(val data: T) : OperationResult<T> {
        override fun toString(): String = "Success(data=$data)"
    }

    data class OperationFailure(val error: OperationError) : OperationResult<Nothing> {
        override fun toString(): String = "Failure(error=$error)"
    }
}
