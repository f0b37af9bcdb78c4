/*
 * Contract for types that can report a String label on demand.
 */
package unnamed

interface Labeled {
    fun getLabel(): String
}
