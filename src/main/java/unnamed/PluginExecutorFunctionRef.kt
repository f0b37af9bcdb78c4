/*
 * Sends a message through the receiver, which must also be a PluginBridge.
 */
package unnamed

class PluginExecutorFunctionRef(private val receiver: AppSessionManager) {
    operator fun invoke(message: String) {
        showMessage(message)
    }

    fun showMessage(message: String) {
        (receiver as PluginBridge).send(message)
    }
}
