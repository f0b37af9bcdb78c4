/*
 * Wraps a source in a success Result when ItemsSourceChecks accepts it, or fails with
 * InvalidItemsSourceException.
 */
package unnamed

fun <T : ItemsSource> validateItemsSource(source: T): Result<T> =
    if (ItemsSourceChecks.isValid(source)) {
        Result.success(source)
    } else {
        Result.failure(InvalidItemsSourceException())
    }
