/*
 * Models an outcome as success data, an error code with an optional message, or a caught
 * Throwable.
 */
package unnamed

sealed interface ResultStore<T> {
    /**
     * Only the success case bounds T to Any, so its data can never be null.
     */
    class SuccessResult<T : Any>(val data: T) : ResultStore<T>
    class ErrorResult<T>(val code: Int, val message: String?) : ResultStore<T>
    class ExceptionResult<T>(val error: Throwable) : ResultStore<T>
}
