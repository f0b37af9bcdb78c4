/*
 * Handles a plugin call through the PluginBridge base class: launch either applies the call or
 * aborts. Applying means asking the host to navigate to a secure-window destination built from a
 * boolean in the params, then sending an event tagged with the tracking id.
 */
package unnamed

import kotlin.Lazy

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

public class IdentityHandler(moduleHost: ModuleHost) : PluginBridge(moduleHost) {
   private fun rethrow(undeclaredThrowable: Throwable): Nothing {
      throw undeclaredThrowable
   }

   /**
    * The navigation request is issued before sendEvent, so the event follows the destination
    * change; the boolean is read from params under a key produced by StringDecoder.
    */
   private fun persistPayload(trackingId: String, params: JSONObject) {
      this.getHost().navigate(
         Destination.SetSecureWindow(
            this.getBoolean(params, StringDecoder.decodeStringK(-1318531632, -58131806, -749099321, byteArrayOf(), -640967564, false))
         )
      )
      this.sendEvent(trackingId)
   }

   public override fun launch(scope: Lazy<CoroutineScope>, trackingId: String, methodName: String, params: JSONObject) {
      try {
         // A dispatched equality check decides between applying the payload and aborting
         if (ConstantTable.invokeByCode(null, ConstantTable.areEqualIndex, arrayOf<Any?>())
            as Boolean
         ) {
            this.persistPayload(trackingId, params)
         } else {
            this.abort()
         }
      } catch (e: Throwable) {
         throw this.rethrow(e)
      }
   }

   public companion object {
      private final val LOG_TAG: String
      private final val DEFAULT_KEY: String

      /**
       * Both values are decoded once, when the companion is first initialised.
       */
      init {
         LOG_TAG = StringDecoder.decodeStringC(-148815097, byteArrayOf(), 1743671114, false)
         DEFAULT_KEY = StringDecoder.decodeStringC(679642152, byteArrayOf(), -1023066284, false)
      }
   }
}
