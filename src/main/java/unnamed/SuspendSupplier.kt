/*
 * One suspending operation producing a FetchResult; call it from a coroutine.
 */
package unnamed

interface SuspendSupplier {

    suspend fun fetch(): FetchResult

}
