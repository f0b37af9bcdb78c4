/*
 * Wraps an AppSessionManager as a two-argument function value whose calls go to onRaonEvent;
 * MobileIdRaonSuspendLambda passes it to ErrorMessages.reportVcRequest.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import org.json.JSONObject

/** Bound function reference that forwards an event to [AppSessionManager.onRaonEvent]. */
class MobileIdRaonFunction(
    receiver: AppSessionManager
) : FunctionReferenceImpl(
    2,
    receiver,
    AppSessionManager::class.java,
    StringDecoder.decodeStringI(-2008840142, 2046793257, byteArrayOf(), 329331928, 337133084, false),
    StringDecoder.decodeStringJ(-1792452359, -680926135, -691977565, byteArrayOf(), -1682848436, false),
    0
), (String, JSONObject?) -> Unit {
    /**
     * Casts the stored receiver back to its manager type; a null data value is passed on
     * unchanged.
     */
    override fun invoke(name: String, data: JSONObject?) {
        (receiver as AppSessionManager).onRaonEvent(name, data)
    }
}
