/*
 * A single-method fun interface, so a lambda returning a String can stand in as the text supplier.
 */
package unnamed

fun interface TextSource {
    fun text(): String
}
