/*
 * Declares the operations a screen navigator offers: show, handle events, dismiss, select and
 * reset.
 */
package unnamed

interface ScreenRouter {
    fun show(screen: Screen? = null)
    fun handleEvent(event: ScreenEvent)
    fun dismiss()
    fun select(id: String)
    fun reset()
    /**
     * Every parameter defaults to null, so callers can pass only the values they have.
     */
    fun configure(
        isConnected: Boolean? = null,
        selectedScreen: Screen? = null,
        selectedAccountId: String? = null,
        connectionVersion: Long? = null,
    )
}
