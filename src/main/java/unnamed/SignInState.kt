/*
 * Sealed sign-in status with exactly two singleton values: Idle and Processing.
 */
package unnamed

sealed interface SignInState {
    data object Idle : SignInState
    data object Processing : SignInState
}
