/*
 * Closed set of two token states, so a when over TokenState can be exhaustive.
 */
package unnamed

sealed interface TokenState {
    data object Empty : TokenState
    data object Other : TokenState

}
