/*
 * Wraps CredentialOfferSync.resolveOffer as a plain String-to-String function object and returns
 * its result unchanged.
 */
package unnamed

class IssuanceStartSdkRef(private val receiver: CredentialOfferSync) : (String) -> String {
  override fun invoke(p1: String): String {
    return receiver.resolveOffer(p1)
  }
}
