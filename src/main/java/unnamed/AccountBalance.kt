/*
 * Holds an account number together with a flag saying whether it is visible.
 */
package unnamed

data class AccountBalance(val accountNumber: String, val isVisible:Boolean)
