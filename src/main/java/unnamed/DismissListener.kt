/*
 * A single-method callback; as a fun interface, a lambda can implement it.
 */
package unnamed

fun interface DismissListener {
    fun dismiss()
}
