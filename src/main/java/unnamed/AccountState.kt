/*
 * Closed set of account states; EmptyState is a singleton variant carrying no data.
 */
package unnamed

sealed interface AccountState {

    data object EmptyState : AccountState
}
