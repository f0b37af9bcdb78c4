/*
 * A contract for types that can render themselves as one display string.
 */
package unnamed

interface DisplayTextProvider {
    fun toDisplayText(): String
}
