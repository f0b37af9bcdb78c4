/*
 * Declares a top-level, empty read-only list of wallet names.
 */
package unnamed

val walletNames: List<String> = listOf()
