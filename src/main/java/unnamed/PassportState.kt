/*
 * Closed set of two passport states: Unrecognised and Unset.
 */
package unnamed

sealed interface PassportState {
    data object Unrecognised : PassportState
    data object Unset : PassportState
}
