/*
 * Declares operations that map strings and string lists to integer indices and back.
 */
package unnamed

interface StringIndex {
    fun indexOf(value: String): Int
    fun valueAt(index: Int): String
    fun indexOfAll(values: List<String>): Int
    fun listAt(index: Int): List<String>
    fun removeAt(index: Int)
    fun clear()
}
