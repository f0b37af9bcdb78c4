/*
 * Single-method callback, usable as a lambda, signalling an account action.
 */
package unnamed

fun interface AccountActionListener {

    fun onAccountAction()
}
