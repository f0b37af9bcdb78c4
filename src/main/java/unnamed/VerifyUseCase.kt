/*
 * Verifies a string with a single lookup in the injected VcCache.
 */
package unnamed

import javax.inject.Inject

public class VerifyUseCase @Inject constructor(vcCache: VcCache) {
   private final val vcCache: VcCache

   init {
      this.vcCache = vcCache;
   }

   public suspend fun verify(vc: String): Boolean {
      return this.vcCache.lookup(vc);
   }
}
