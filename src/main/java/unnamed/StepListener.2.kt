/*
 * Declares a pair of start and stop callbacks for implementers to receive.
 */
package unnamed

interface StepListener {
    fun onStart()
    fun onStop()
}
