/*
 * Suspending interface that loads a String and a Boolean asynchronously.
 */
package unnamed

interface AsyncValueSource {
    suspend fun loadString(): String
    suspend fun loadBoolean(): Boolean
}
