/*
 * Declares a one-method contract that returns a list of untyped items.
 */
package unnamed

interface ItemsSource {
    fun getItems(): List<Any>
}
