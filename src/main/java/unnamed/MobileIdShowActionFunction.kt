/*
 * Wraps an AppSessionManager as a one-argument function value, with arity 1 given to the
 * constructor, so each ShowAction it receives goes to onShowAction.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference that forwards a show action to [AppSessionManager.onShowAction]. */
class MobileIdShowActionFunction(
    receiver: AppSessionManager
) : FunctionReferenceImpl(
    1,
    receiver,
    AppSessionManager::class.java,
    StringDecoder.decodeStringB(1106112227, 390637560, -1670011176, byteArrayOf(), false),
    StringDecoder.decodeStringC(2046608537, 546604230, -1389725477, -249512062, byteArrayOf(), false),
    0
), (SystemStatus.ShowAction) -> Unit {
    /**
     * Gets the bound manager back by casting the stored receiver, then forwards the action.
     */
    override fun invoke(action: SystemStatus.ShowAction) {
        (receiver as AppSessionManager).onShowAction(action)
    }
}
