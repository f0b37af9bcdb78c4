/*
 * Callback contract for start, stop, refresh and close events.
 */
package unnamed

interface ActionCallback {
    fun onStart()
    fun onStop()
    fun onRefresh()
    fun onClose()
    object ActionCallbackHelper {
        @JvmStatic
        fun register(actionCallback: ActionCallback) {
        }
    }

}
