/*
 * Removes a stored credential by id through the injected CredentialStore2, letting any failure
 * propagate unchanged through a local rethrow helper.
 */
package unnamed

import javax.inject.Inject

public class CredentialDispatcher @Inject constructor(private val store: CredentialStore2) {
   private fun rethrow(undeclaredThrowable: Throwable): Nothing {
      throw undeclaredThrowable
   }

   public fun forwardCredential(vcId: String) {
      try {
         this.store.removeCredential(vcId)
      } catch (e: Throwable) {
         throw this.rethrow(e)
      }
   }
}
