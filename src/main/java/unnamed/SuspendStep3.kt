/*
 * Defines suspendStep3, a suspend lambda that does nothing and returns immediately.
 */
package unnamed

internal val suspendStep3: suspend () -> Unit = {}
