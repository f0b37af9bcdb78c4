/*
 * Closed result type: two data-free singletons, plus cases carrying a throwable or a string.
 */
package unnamed

sealed class Outcome {
    data object Idle : Outcome()
    data object Done : Outcome()
    data class Error(val throwable: Throwable) : Outcome()
    data class Message(val data: String) : Outcome()
}
