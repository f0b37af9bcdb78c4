/*
 * A listener contract with a start hook and a stop hook.
 */
package unnamed

interface Callbacks {
    fun onStart()

    fun onStop()
}
