/*
 * Callback contract with one no-argument onAction method that returns nothing.
 */
package unnamed

interface ActionCallback {
    fun onAction()
}
