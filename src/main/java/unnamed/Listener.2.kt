/*
 * Callback with one no-argument method, so a lambda can implement it.
 */
package unnamed

public fun interface Listener {
  public fun onUpdate()
}
