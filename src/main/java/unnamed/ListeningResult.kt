/*
 * Represents listening outcomes as one of four cases: pending, partial text, final text, or an
 * integer error code.
 */
package unnamed

sealed class ListeningResult {
    data object Pending: ListeningResult()
    data class PartialListeningResult(val text: String): ListeningResult()
    data class FinalListeningResult(val text: String): ListeningResult()
    data class Error(val errorCode: Int): ListeningResult()
}
