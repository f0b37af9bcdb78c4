/*
 * Defines suspendStep4, a suspend lambda that does nothing and returns immediately.
 */
package unnamed

internal val suspendStep4: suspend () -> Unit = {}
