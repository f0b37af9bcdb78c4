/*
 * Declares a read and write pair for an on/off active flag.
 */
package unnamed

interface Activatable {
    fun isActive(): Boolean
    fun setActive(active: Boolean)
}
